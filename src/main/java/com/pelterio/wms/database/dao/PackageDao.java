package com.pelterio.wms.database.dao;

/**
 * Declares no members; TransferDao2 implements it without taking on any obligations.
 */
public interface PackageDao {
}
