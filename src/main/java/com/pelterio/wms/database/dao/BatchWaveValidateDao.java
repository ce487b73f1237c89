package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchWaveValidateResponse;

/**
 * DAO of table BatchWaveValidateResponse, implemented by TransferDao2.
 */
public interface BatchWaveValidateDao {
    void insert(BatchWaveValidateResponse response);
}
