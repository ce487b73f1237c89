package com.pelterio.wms.data.repository.inventory_adjustments;

/**
 * Empty interface that adds a type only, with no required methods.
 */
public interface InventoryAdjustmentRepository {
}
