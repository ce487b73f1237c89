/*
 * Both suspend functions keep loading true while they work and apply a search item to the view
 * model. barcodeOperation maps the barcode to a type, then through PairConstants.defaultMap to a
 * reference, and searches with it. It applies only the first hit, with categoryItem replaced by
 * that reference.
 */
package com.pelterio.wms.ui.inventory_adjustment

import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.utils.PairConstants

suspend fun InventoryAdjustmentOperationViewModel.barcodeOperation(barcode: String) {
    loading.value = true
    val barcodeType = barcodeRepository.barcodeRoute(barcode)
    // A product code stops here while relocating, before any search runs.
    if (relocateEnabled && barcodeType == "product") {
        loading.value = false
        return
    }
    val ref = PairConstants.defaultMap[barcodeType]
    if (ref.isNullOrEmpty()) {
        loading.value = false
        return
    }
    val results = searchRepository.search(ref, barcode)
    if (results.isEmpty()) {
        loading.value = false
        return
    }
    results.firstOrNull()?.let {
        applySearchItem(
            it.copy(
                categoryItem = Item(
                    ref,
                    data = ref
                )
            )
        )
    }
    loading.value = false
}

suspend fun InventoryAdjustmentOperationViewModel.searchAsync(item: SearchItem) {
    loading.value = true
    applySearchItem(item)
    loading.value = false
}
