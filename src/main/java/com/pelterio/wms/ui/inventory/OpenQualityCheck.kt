/*
 * Fetches the order's quality checks while the loading indicator is on, then navigates to the
 * quality-check list with the checks, order id and scanned barcode.
 */
package com.pelterio.wms.ui.inventory

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.QualityChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InventoryOperationsFragment.openQualityCheck() {
    viewModel.setLoading(true)
    val list = viewModel.fetchQualityChecks()
    val qc = QualityChecks(list)
    viewModel.setLoading(false)
    // Navigation and bundle building switch to the main dispatcher, while the fetch runs on the
    // caller's context.
    withContext(Dispatchers.Main) {
        val bundle = bundleOf(
            "inventory_quality_list" to qc,
            "inventory_quality_order_id" to viewModel.order?.id,
            "inventory_quality_order_barcode" to viewModel.scannedBarcode
        )
        findNavController().navigate(R.id.action_inventoryOperations_to_qualityCheckList, bundle)
    }
}
