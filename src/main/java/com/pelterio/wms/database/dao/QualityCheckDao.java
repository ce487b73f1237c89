package com.pelterio.wms.database.dao;

/**
 * Declares no members. QualityCheckDaoImpl implements TransferInterface instead.
 */
public interface QualityCheckDao {
}
