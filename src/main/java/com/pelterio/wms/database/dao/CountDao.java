package com.pelterio.wms.database.dao;

/**
 * Declares no members; InventoryDao implements it and gains no methods.
 */
public interface CountDao {
}
