/*
 * Keeps QualityDetailsData rows in __db. Inserts go through the insertion adapter inside a
 * transaction, and deleteAll runs a shared statement. getAll exposes the first row as LiveData,
 * which is read again after each write to that table.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityDetailsData;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Kind 11 of DaoQueryCallable reads one QualityDetailsData row through __db. The insertion adapter
 * receives this DAO as its owner.
 */
public final class ControlDetailsDao_Impl implements ControlDetailsDao {

    public final converters.ConverterHolder converterLock = new converters.ConverterHolder(24);

    public final WMSDataBase_Impl __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfQualityDetailsData;
    public final SharedQueryStatement __preparedStmtOfDeleteAll;

    public ControlDetailsDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfQualityDetailsData = new MultiEntityInsertionAdapter(this, database, 13);
        this.__preparedStmtOfDeleteAll = new SharedQueryStatement(database, 23);
    }

    @Override
    public void insert(QualityDetailsData item) {
        // A null item is dropped without opening a transaction, so nothing is written.
        if (item != null) DaoQueries.write(__db, () -> __insertionAdapterOfQualityDetailsData.insert(item));
    }

    @Override
    public void deleteAll() {
        // No arguments are bound. DaoQueries.execute acquires the statement, runs it in a
        // transaction, and releases it even when it throws.
        DaoQueries.execute(__db, __preparedStmtOfDeleteAll);
    }

    @Override
    public LiveData<QualityDetailsData> getAll() {
        // There is no ORDER BY, so which row comes first is up to SQLite. While the table is
        // empty, the LiveData holds null.
        return DaoQueries.observeFirst(__db, "QualityDetailsData", QualityDetailsData.class, "SELECT * FROM QualityDetailsData");
    }
}
