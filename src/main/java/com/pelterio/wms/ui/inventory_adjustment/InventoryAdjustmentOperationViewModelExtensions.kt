package com.pelterio.wms.ui.inventory_adjustment

import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.utils.PairConstants

/**
 * Every return path resets loadingSource to false.
 */
suspend fun InventoryAdjustmentOperationViewModel.barcodeOperation(barcode: String) {
    loadingSource.value = true
    val barcodeType = barcodeRepository.barcodeRoute(barcode)
    // With relocation on, product barcodes are ignored.
    if (relocateEnabled && barcodeType == "product") {
        loadingSource.value = false
        return
    }
    val ref = PairConstants.defaultMap[barcodeType]
    if (ref.isNullOrEmpty()) {
        loadingSource.value = false
        return
    }
    val results = searchRepository.search(ref, barcode)
    if (results.isEmpty()) {
        loadingSource.value = false
        return
    }
    // Only the first hit is applied, with its item's reference and name both set to ref.
    results.firstOrNull()?.let {
        applySearchItem(
            it.copy(
                item = Item(
                    reference = ref,
                    name = ref
                )
            )
        )
    }
    loadingSource.value = false
}

suspend fun InventoryAdjustmentOperationViewModel.searchAsync(item: SearchItem) {
    loadingSource.value = true
    applySearchItem(item)
    loadingSource.value = false
}
