/*
 * Marks a check as failed through qualityCheckUpdate, with the loading flag raised around the
 * update.
 */
package com.pelterio.wms.ui.inventory_quality

internal suspend fun InventoryQualityHostViewModel.failCheck(qualityCheckId: Int) {
    mutableLoading.postValue(true)

    qualityCheckUpdate(qualityCheckId, FailStatusUpdate)

    mutableLoading.postValue(false)
}
