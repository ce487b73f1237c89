/*
 * Stores the parsed measure on the check with the given id; text that is not a number becomes
 * null.
 */
package com.pelterio.wms.ui.inventory_quality

import com.pelterio.wms.data.model.QualityCheckData

internal fun InventoryQualityHostViewModel.applyMeasureValue(value: String, id: Int) {
    val checkIndex = checkList.indexOfFirst { it.id == id }
    if (checkIndex != -1) {
        checkList[checkIndex] = (checkList[checkIndex] as QualityCheckData).copy(measure = value.toFloatOrNull())
    }
}
