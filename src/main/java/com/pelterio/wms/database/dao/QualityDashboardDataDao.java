/*
 * Declares writing one dashboard row, emptying the table and observing its row through LiveData.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityDashboardData;
import androidx.lifecycle.LiveData;

/**
 * DAO of table QualityDashboardData, implemented by QualityDashboardDataDao_Impl.
 */
public interface QualityDashboardDataDao {
    void insert(QualityDashboardData item);
    void clearAll();
    LiveData<QualityDashboardData> getQualityDashboardData();
}
