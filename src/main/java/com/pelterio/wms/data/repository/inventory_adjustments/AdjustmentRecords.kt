package com.pelterio.wms.data.repository.inventory_adjustments

import com.pelterio.wms.data.model.adjustment.StockQuant

/** The server's stock quants, filtered by one condition key. */
public interface AdjustmentRecords {
    suspend fun fetchAdjustmentProducts(limit: Int, condition: String?): List<StockQuant>
}
