package com.pelterio.wms.database.dao;

/**
 * DAO of table SyncBatchWaveValidateResponse, implemented by ReceiptDao.
 */
public interface QualityCheckDao {
    void deleteAllData();
}
