package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchWaveValidateResponse;

/**
 * DAO of table BatchWaveValidateResponse, implemented by BatchWaveValidateDao_Impl.
 */
public interface BatchWaveValidateDao {
    void insert(BatchWaveValidateResponse response);
}
