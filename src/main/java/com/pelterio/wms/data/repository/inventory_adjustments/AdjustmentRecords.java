package com.pelterio.wms.data.repository.inventory_adjustments;

/**
 * Declares nothing, so implementing it obliges no method or field.
 */
public interface AdjustmentRecords {
}
