package com.pelterio.wms.database.dao;

/**
 * DAO contract for the package_sequence table, implemented by PackageSequenceDaoImpl.
 */
public interface PackageSequenceDao {


}
