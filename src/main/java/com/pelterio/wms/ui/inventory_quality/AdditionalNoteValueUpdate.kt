/*
 * Copies the check with the matching id into its slot with the new additional note; an unknown id
 * changes nothing.
 */
package com.pelterio.wms.ui.inventory_quality

import com.pelterio.wms.data.model.QualityCheckData

internal fun InventoryQualityHostViewModel.applyAdditionalNoteValue(value: String, id: Int) {
    val checkIndex = checkList.indexOfFirst { it.id == id }
    if (checkIndex != -1) {
        checkList[checkIndex] = (checkList[checkIndex] as QualityCheckData).copy(additionalNote = value)
    }
}
