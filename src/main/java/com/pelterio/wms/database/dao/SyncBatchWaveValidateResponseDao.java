package com.pelterio.wms.database.dao;

/**
 * DAO of table SyncBatchWaveValidateResponse, implemented by ReceiptDao.
 */
public interface SyncBatchWaveValidateResponseDao {
    void deleteAllData();
}
