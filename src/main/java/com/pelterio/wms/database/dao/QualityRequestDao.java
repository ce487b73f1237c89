package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityRequest;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO of table QualityRequest, implemented by QualityRequestDao_Impl.
 */
public interface QualityRequestDao {
    void insert(QualityRequest item);
    void deleteAll();
    LiveData<List<QualityRequest>> getAll();
}
