/*
 * Sets HomeFragment's premium flag from subscription items delivered through LiveData. The
 * incoming value is narrowed to items whose orderKey contains the fragment's current barcode. If
 * the list given at construction is non-empty, the first match's endDateGmt is compared, as text,
 * with the current time in seconds, and premium is true only when it compares greater. An empty
 * constructor list always turns premium off. Mode 0 skips the write when the preferences holder is
 * null, while other modes accept a null payload.
 */
package com.pelterio.wms.ui.home

import androidx.lifecycle.Observer
import com.pelterio.wms.data.model.LicensingAllSubscriptionResponseItem

class HomeLiveDataObserver2(
    private val list: ArrayList<LicensingAllSubscriptionResponseItem>,
    private val homeFragment: HomeFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> onChanged2(t)
            else -> onChanged1(t)
        }
    }

    private fun onChanged1(any: Any?) {
        with(homeFragment) {
            // A null payload leaves filteredList null. The elvis default of 0 then makes the test
            // 0 > 0, so premium becomes false.
            val filteredList = (any as ArrayList<LicensingAllSubscriptionResponseItem>?)?.filter {
                // When currentBarcode is null or empty, no item matches.
                currentBarcode?.isNotEmpty() == true && it.orderKey.contains(currentBarcode.toString())
            }
            if (list.isNotEmpty()) {
                // Seconds since the epoch as a decimal string. For example, an endDateGmt of
                // "1800000000" against "1700000000" compares positive, so premium is set.
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                // compare timestamp
                if (filteredList?.get(0)?.endDateGmt?.compareTo(timestamp) ?: 0 > 0) {
                    myPreferences!!.isPremium = true
                } else {
                    myPreferences!!.isPremium = false
                }
            } else {
                myPreferences!!.isPremium = false
            }
        }
    }

    private fun onChanged2(any: Any?) {
        with(homeFragment) {
            // This cast is non-null, unlike the one in onChanged1, so this mode expects a list on
            // every change.
            val filteredList = (any as List<LicensingAllSubscriptionResponseItem>).filter {
                currentBarcode?.isNotEmpty() == true && it.orderKey.contains(currentBarcode.toString())
            }
            if (list.isNotEmpty()) {
                if (filteredList[0].endDateGmt.compareTo((System.currentTimeMillis() / 1000).toString()) > 0) {
                    // Each write here is skipped when myPreferences is null.
                    if (myPreferences != null) myPreferences!!.isPremium =
                        true
                } else {
                    if (myPreferences != null) myPreferences!!.isPremium =
                        false
                }
            } else {
                if (myPreferences != null) myPreferences!!.isPremium = false
            }
        }
    }
}
