package com.pelterio.wms.database.dao;

/**
 * Declares no members; OperationDao implements it without taking on any obligations.
 */
public interface ScanInOutDao {
}
