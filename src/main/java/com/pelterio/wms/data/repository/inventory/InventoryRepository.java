package com.pelterio.wms.data.repository.inventory;

/**
 * Has no members; any class can implement it without extra code.
 */
public interface InventoryRepository {
}
