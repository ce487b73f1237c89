package com.pelterio.wms.data.repository.inventory

import com.pelterio.wms.data.model.SourceInfoData
import kotlinx.coroutines.flow.Flow

/** Operations (pickings) by name: the stored copy first, then the server's. */
public interface InventoryRepository {
    fun orderDetailsFlow(barcode: String): Flow<SourceInfoData?>
}
