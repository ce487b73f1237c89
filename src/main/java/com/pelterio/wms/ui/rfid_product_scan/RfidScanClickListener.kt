/*
 * Handles a click by action code: 0 clears scanned products, 1 reloads products, and any other
 * value calls initDialogViews on the host activity.
 */
package com.pelterio.wms.ui.rfid_product_scan

import android.view.View
import com.pelterio.wms.DialogBaseActivity

class RfidScanClickListener(
    private val fragment: RfidProductScanFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.viewModel.apply {
                    productIdSet.clear()
                    ordersLiveData.postValue(emptyList())
                }
            }
            1 -> {
                fragment.viewModel.fetchProducts()
            }
            else -> {
                // requireActivity throws IllegalStateException if the fragment is detached; a host
                // that is not a DialogBaseActivity makes the click do nothing.
                val activity = fragment.requireActivity()
                if (activity is DialogBaseActivity) {
                    activity.initDialogViews()
                }
            }
        }
    }
}
