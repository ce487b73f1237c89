package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityDetailsData;
import androidx.lifecycle.LiveData;

/**
 * DAO of table QualityDetailsData, implemented by ControlDetailsDao_Impl.
 */
public interface ControlDetailsDao {
    void insert(QualityDetailsData item);
    void deleteAll();
    LiveData<QualityDetailsData> getAll();
}
