package com.pelterio.wms.database.dao;

/**
 * No members; ShipmentDao implements it, so it adds no contract.
 */
public interface StockDao {
}
