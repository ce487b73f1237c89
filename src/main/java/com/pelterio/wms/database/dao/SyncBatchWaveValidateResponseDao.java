package com.pelterio.wms.database.dao;

/**
 * DAO of table SyncBatchWaveValidateResponse, implemented by SyncBatchWaveValidateResponseDao_Impl.
 */
public interface SyncBatchWaveValidateResponseDao {
    void deleteAllData();
}
