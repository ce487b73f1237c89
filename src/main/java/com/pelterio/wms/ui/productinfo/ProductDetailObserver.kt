/*
 * Turns a product detail response into list rows for ProductListFragment by pairing each of the
 * fragment's scan results with the first response item whose barcode contains it. Both kinds run
 * the same matching. Kind 0 also accepts a null or unsuccessful response, showing a generic error
 * toast and leaving the screen, while any other kind expects a non-null response. Empty data shows
 * a no-data toast and navigates up, and if no scan matches, the screen is left without a toast.
 * Otherwise the fragment's items list is rebuilt and a copy of it is submitted to the fragment's
 * adapter.
 */
package com.pelterio.wms.ui.productinfo

import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.pelterio.wms.R
import com.pelterio.wms.data.model.ProductDetailRFID
import com.pelterio.wms.data.model.ProductDetailResponse

class ProductDetailObserver(
    private val fragment: ProductListFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(r: Any?) {
        when (kind) {
            0 -> {
                val result = r as ProductDetailResponse?
                if (result != null && result.status == true) {
                    // Cleared on every emission so rows from an earlier response never mix with
                    // new ones; this happens even before the empty-data exit.
                    fragment.items.clear()
                    if (result.data!!.isEmpty()) {
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.no_data_found),
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.findNavController().navigateUp()
                        return
                    }
                    // Rows follow the order of scanResults, with at most one row per scan, so a
                    // repeated scan string or two scans matching the same item produce repeated
                    // rows.
                    for (i in 0 until fragment.scanResults!!.size) {
                        val productDetailedResponse = ProductDetailRFID()
                        val items = fragment.scanResults!![i].toString()

                        // This is a substring match: scan "A12" matches barcode "XA123" but not
                        // "A1", and when several items match, only the first in data order is
                        // used.
                        val items1 = result.data!!.filter {
                            it!!.barcode!!.contains(items)
                        }
                        if (!items1.isNullOrEmpty()) {
                            productDetailedResponse.scanResult = items
                            productDetailedResponse.id = items1[0]!!.id
                            productDetailedResponse.productName = items1[0]!!.productName
                            productDetailedResponse.productCode = items1[0]!!.productCode
                            productDetailedResponse.barcode = items1[0]!!.barcode
                            productDetailedResponse.prodBarcode = items1[0]!!.prodBarcode
                            productDetailedResponse.lotSerialNumber = items1[0]!!.lotSerialNumber
                            productDetailedResponse.rfidTags = items1[0]!!.rfidTags
                            productDetailedResponse.expiration_date = items1[0]!!.expiration_date
                            productDetailedResponse.inventory_location = items1[0]!!.inventory_location
                            productDetailedResponse.variant = items1[0]!!.variant
                            productDetailedResponse.onHand = items1[0]!!.onHand
                            productDetailedResponse.purchaseUnit = items1[0]!!.purchaseUnit
                            productDetailedResponse.soldUnit = items1[0]!!.soldUnit
                            productDetailedResponse.putaway = items1[0]!!.putaway
                            productDetailedResponse.storageCapacity = items1[0]!!.storageCapacity
                            productDetailedResponse.productIn = items1[0]!!.productIn
                            productDetailedResponse.productOut = items1[0]!!.productOut
                            // The copy keeps scanResult so the click listener can send it onward,
                            // and it always clears image.
                            productDetailedResponse.image = ""
                        }
                        // A row is kept only when productName is non-null after the copy step.
                        if (productDetailedResponse.productName != null) {
                            fragment.items.add(productDetailedResponse)
                        }
                    }
                    // This is reached when data was non-empty but no scan matched any barcode, and
                    // unlike the empty-data case, no toast is shown. The submitted list is a
                    // toList copy, so clearing items on the next emission cannot alter the list
                    // ListAdapter diffs against.
                    if (fragment.items.isEmpty()) {
                        fragment.findNavController().navigateUp()
                    } else
                        fragment.adapter.submitList(fragment.items.toList())
                } else {
                    // Covers both a null response and one whose status is not true.
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.common_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.findNavController().navigateUp()
                }
            }
            else -> {
                // Unlike kind 0, there is no null tolerance and no status check here; the
                // remaining steps are the same as kind 0.
                val response = r as ProductDetailResponse
                fragment.items.clear()
                if (response.data!!.isEmpty()) {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.no_data_found),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.findNavController().navigateUp()
                    return
                }
                for (i in 0 until fragment.scanResults!!.size) {
                    val productDetailedResponse = ProductDetailRFID()
                    val items = fragment.scanResults!![i].toString()
                    val items1 = response.data!!.filter {
                        it!!.barcode!!.contains(items)
                    }
                    if (!items1.isNullOrEmpty()) {
                        productDetailedResponse.scanResult = items
                        productDetailedResponse.id = items1[0]!!.id
                        productDetailedResponse.productName = items1[0]!!.productName
                        productDetailedResponse.productCode = items1[0]!!.productCode
                        productDetailedResponse.barcode = items1[0]!!.barcode
                        productDetailedResponse.prodBarcode = items1[0]!!.prodBarcode
                        productDetailedResponse.lotSerialNumber = items1[0]!!.lotSerialNumber
                        productDetailedResponse.rfidTags = items1[0]!!.rfidTags
                        productDetailedResponse.expiration_date = items1[0]!!.expiration_date
                        productDetailedResponse.inventory_location = items1[0]!!.inventory_location
                        productDetailedResponse.variant = items1[0]!!.variant
                        productDetailedResponse.onHand = items1[0]!!.onHand
                        productDetailedResponse.purchaseUnit = items1[0]!!.purchaseUnit
                        productDetailedResponse.soldUnit = items1[0]!!.soldUnit
                        productDetailedResponse.putaway = items1[0]!!.putaway
                        productDetailedResponse.storageCapacity = items1[0]!!.storageCapacity
                        productDetailedResponse.productIn = items1[0]!!.productIn
                        productDetailedResponse.productOut = items1[0]!!.productOut
                        productDetailedResponse.image = ""
                    }
                    if (productDetailedResponse.productName != null) {
                        fragment.items.add(productDetailedResponse)
                    }
                }
                // Same outcome as kind 0: leave the screen when nothing matched, otherwise submit
                // a copy of items.
                if (fragment.items.isEmpty()) fragment.findNavController().navigateUp() else fragment.adapter.submitList(
                    fragment.items.toList()
                )
            }
        }
    }
}
