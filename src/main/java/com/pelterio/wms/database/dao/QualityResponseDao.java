package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityResponse;

/**
 * DAO of table QualityResponse, implemented by QualityResponseDao_Impl.
 */
public interface QualityResponseDao {
    void insert(QualityResponse item);
    void deleteAllData();
}
