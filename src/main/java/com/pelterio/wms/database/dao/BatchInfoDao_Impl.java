/*
 * Implements the batch DAO for table BatchInfoData. Lists are inserted through a multi-entity
 * adapter inside DaoQueries.write. deleteAll runs a prepared statement, getAll builds LiveData
 * straight from Room's invalidation tracker, and getAllBatches reads the same rows once.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchDataItem;
import java.util.List;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * The insertion adapter receives this DAO as its owner. Only the kind-3 delete statement is kept,
 * in __deviceDao.
 */
public final class BatchInfoDao_Impl implements BatchInfoDao {
    public final WMSDataBase_Impl __db;
    public final converters.ConverterHolder converterLock = new converters.ConverterHolder(16);
    public final SharedQueryStatement __deviceDao;
    public final MultiEntityInsertionAdapter __insertionAdapterOfLicensingAllDeviceResponseItem;

    public BatchInfoDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        // Passes this before __deviceDao is assigned, so the adapter must not use that field while
        // it is being constructed.
        this.__insertionAdapterOfLicensingAllDeviceResponseItem = new MultiEntityInsertionAdapter(this, database, 0);
        new SharedQueryStatement(database, 2);
        this.__deviceDao = new SharedQueryStatement(database, 3);
    }

    @Override
    public void insert(List<BatchDataItem> items) {
        // A null list is skipped without error. Otherwise the insert runs within DaoQueries.write.
        if (items != null) DaoQueries.write(__db, () -> __insertionAdapterOfLicensingAllDeviceResponseItem.insert(items));
    }

    @Override
    public void deleteAll() {
        // Clears the table with the kind-3 statement and no arguments.
        DaoQueries.execute(__db, __deviceDao);
    }

    @Override
    public LiveData<List<BatchDataItem>> getAll() {
        // Watches only BatchInfoData, with inTransaction set to false. The query has no bind
        // arguments, and BatchDataItemQuery of kind 0 turns the rows into items each time the
        // table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"BatchInfoData"}, false,
                (java.util.concurrent.Callable) new BatchDataItemQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM BatchInfoData", 0), 0));
    }

    @Override
    public List<BatchDataItem> getAllBatches() {
        // Returns the rows as they are at the moment of the call. The list is not updated
        // afterwards.
        return DaoQueries.queryAll(__db, BatchDataItem.class, "SELECT * FROM BatchInfoData");
    }
}
