/*
 * Passes fragment results from InventoryAdjustmentOperationFragment on to its view model. The mode
 * set at construction decides how the bundle is read; the request key does not. Mode 0 reads a
 * serialized SearchItem under "result", and any other mode reads a string under "barcode_arg".
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.SearchItem
import kotlinx.coroutines.launch

class InventoryAdjustmentOperationResultListener(private val fragment: InventoryAdjustmentOperationFragment, private val mode: Int):
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                //Search Result Listener
                val searchResult: Any? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("result", SearchItem::class.java)
                } else {
                    bundle.getSerializable("result")
                }

                // A missing entry, or one of another type, is ignored. applySearchItem suspends,
                // so it runs in the view model's scope.
                if (searchResult is SearchItem) {
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.applySearchItem(searchResult) }
                }
            }
            else -> {
                val barcode = bundle.getString("barcode_arg")
                if(barcode != null){
                    fragment.viewModel.barcodeOperation(barcode)
                }
            }
        }


    }
}
