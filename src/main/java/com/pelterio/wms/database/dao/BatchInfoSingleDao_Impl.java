/*
 * Implements the single-batch DAO for table BatchInfoSingleData. A multi-entity adapter inserts
 * lists inside DaoQueries.write, a prepared statement clears the table, and getAll gets its
 * LiveData from the shared observeAll helper rather than building it by hand.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchDataSingleItem;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Same layout as BatchInfoDao_Impl, using adapter kind 1 and statement kinds 4 and 5. Only the kind-5
 * statement is kept, in __subscriptionDao_1.
 */
public final class BatchInfoSingleDao_Impl implements BatchInfoSingleDao {
    public final WMSDataBase_Impl __db;
    public final converters.ConverterHolder converterLock = new converters.ConverterHolder(17);
    public final SharedQueryStatement __subscriptionDao_1;
    public final MultiEntityInsertionAdapter __insertionAdapterOfLicensingAllSubscriptionResponseItem;

    public BatchInfoSingleDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        // Passes this before __subscriptionDao_1 is assigned, so the adapter must not use that
        // field during construction.
        this.__insertionAdapterOfLicensingAllSubscriptionResponseItem = new MultiEntityInsertionAdapter(this, database, 1);
        new SharedQueryStatement(database, 4);
        this.__subscriptionDao_1 = new SharedQueryStatement(database, 5);
    }

    @Override
    public void insert(List<BatchDataSingleItem> items) {
        // A null list is skipped without error, and a non-null one is written within
        // DaoQueries.write.
        if (items != null) DaoQueries.write(__db, () -> __insertionAdapterOfLicensingAllSubscriptionResponseItem.insert(items));
    }

    @Override
    public void deleteAll() {
        // Clears every row with the kind-5 statement and no bound arguments.
        DaoQueries.execute(__db, __subscriptionDao_1);
    }

    @Override
    public LiveData<List<BatchDataSingleItem>> getAll() {
        // The table name passed here must match the table in the SQL for the LiveData to follow
        // the right table.
        return DaoQueries.observeAll(__db, "BatchInfoSingleData", BatchDataSingleItem.class, "SELECT * FROM BatchInfoSingleData");
    }
}
