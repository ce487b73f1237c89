/*
 * Loads the shipping carrier levels and, after a 200 ms pause, opens the single-selection dialog
 * with one item per carrier.
 */
package com.pelterio.wms.ui.inventory

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import kotlinx.coroutines.delay

suspend fun InventoryOperationsFragment.showShippingCarrierLevels() {
    val carriers = viewModel.loadShippingCarrierLevels()

    // Convert carrier labels to selection items
    carriers?.let {
        // A null result ends the function with no dialog and no toast; each id is the carrier id,
        // else the name's hash, else 0, so a carrier with neither gets 0.
        val carrierItems = it.map { carrierData ->
            Item(
                name = carrierData.name ?: "Unknown",
                id = carrierData.id ?: carrierData.name?.hashCode() ?: 0,
                isCheck = true,
                data = carrierData
            )
        }

        val bundle = bundleOf(
            "title" to getString(R.string.shipping_carrier_string),
            "items" to ArrayList(carrierItems)
        )

        delay(200)
        findNavController().navigate(R.id.singleItemSelectionDialogFragment, bundle)
    }
}
