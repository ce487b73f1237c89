/*
 * The DAO contract of the stored batches: insert a list, clear the table, observe every row as
 * LiveData, or read every row at once.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchDataItem;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO of table BatchInfoData, implemented by BatchInfoDao_Impl.
 */
public interface BatchInfoDao {
    void insert(List<BatchDataItem> items);
    void deleteAll();
    LiveData<List<BatchDataItem>> getAll();
    /**
     * A one-time synchronous read, unlike the LiveData from getAll.
     */
    List<BatchDataItem> getAllBatches();
}
