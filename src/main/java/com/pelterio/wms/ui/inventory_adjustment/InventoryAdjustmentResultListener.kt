/*
 * Receives fragment results for InventoryAdjustmentFragment and passes them to its view model, and
 * the constructor's type says which result to expect. Type 0 expects a SearchItem to look up, 1 a
 * status that repeats the last selected lookup when it is "ok", and any other value a scanned
 * barcode.
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.pelterio.wms.data.model.SearchItem

class InventoryAdjustmentResultListener(val fragment: InventoryAdjustmentFragment, val type: Int) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            0 -> {
                // On TIRAMISU and newer the typed getSerializable overload is used, older versions
                // fall back to the untyped one, and the is-check below covers both.
                val searchItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("result", SearchItem::class.java)
                } else {
                    result.getSerializable("result")
                }
                if (searchItem is SearchItem) {
                    fragment.viewModel.searchProductAsync(searchItem)
                }
            }
            1 -> {
                val status = result.getString("result")
                if (status.equals("ok")) {
                    fragment.viewModel.selectedItem?.let {
                        fragment.viewModel.searchProductAsync(it)
                    }
                }
            }
            else -> {
                val barcode = result.getString("barcode_arg")
                barcode?.let { fragment.viewModel.barcodeOperation(it) }
            }
        }
    }
}
