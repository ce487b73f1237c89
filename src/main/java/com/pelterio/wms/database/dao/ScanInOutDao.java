package com.pelterio.wms.database.dao;

/**
 * Declares no members; ScanInOutDao_Impl implements it without taking on any obligations.
 */
public interface ScanInOutDao {
}
