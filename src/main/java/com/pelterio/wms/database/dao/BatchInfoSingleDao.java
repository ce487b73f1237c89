/*
 * The DAO contract of the stored single batches: insert a list, clear the table, or observe every
 * row as LiveData.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchDataSingleItem;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO of table BatchInfoSingleData, implemented by BatchInfoSingleDao_Impl.
 */
public interface BatchInfoSingleDao {
    /**
     * The list becomes rows of BatchInfoSingleData.
     */
    void insert(List<BatchDataSingleItem> items);
    void deleteAll();
    LiveData<List<BatchDataSingleItem>> getAll();
}
