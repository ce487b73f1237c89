package com.pelterio.wms.data.repository.inventory_adjustments

import com.pelterio.wms.data.model.AdjustInput
import com.pelterio.wms.data.model.RelocateInput
import com.pelterio.wms.data.model.Response

/** Posts counted quantities (adjust) and stock moves (relocate) to the server. */
public interface InventoryAdjustmentRepository {
    suspend fun adjust(input: AdjustInput): Response
    suspend fun relocate(input: RelocateInput): Response
}
