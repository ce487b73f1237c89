package com.pelterio.wms.database.dao;

/**
 * Declares no members; DeleteDao implements it without taking on any obligations.
 */
public interface QuantDao {
}
