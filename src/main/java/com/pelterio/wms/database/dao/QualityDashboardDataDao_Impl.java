/*
 * Implements the quality dashboard DAO over one database. Inserts go through an insert adapter.
 * Clearing runs the shared statement built with 22. Reading observes the first row of the
 * QualityDashboardData table.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityDashboardData;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Holds the dashboard insert adapter (kind 9) and delete statement (kind 22). Kind 10 of
 * DaoQueryCallable reads one row through __db.
 */
public final class QualityDashboardDataDao_Impl implements QualityDashboardDataDao {

    public final WMSDataBase_Impl __db;

    public final InsertAdapter __insertionAdapterOfQualityDashboardData;
    public final SharedQueryStatement __preparedStmtOfDeleteAll;

    public QualityDashboardDataDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfQualityDashboardData = new InsertAdapter(database, 9);
        // In SharedQueryStatement.createQuery, 22 yields DELETE FROM QualityDashboardData, which
        // has no placeholders, so clearAll binds nothing.
        this.__preparedStmtOfDeleteAll = new SharedQueryStatement(database, 22);
    }

    @Override
    public void insert(QualityDashboardData item) {
        // A null item is dropped before the database is touched, so insert(null) does nothing
        // instead of failing.
        if (item != null) DaoQueries.write(__db, () -> __insertionAdapterOfQualityDashboardData.insert(item));
    }

    @Override
    public void clearAll() {
        DaoQueries.execute(__db, __preparedStmtOfDeleteAll);
    }

    @Override
    public LiveData<QualityDashboardData> getQualityDashboardData() {
        // The table name is passed next to the SELECT and names the same table the query reads.
        return DaoQueries.observeFirst(__db, "QualityDashboardData", QualityDashboardData.class, "SELECT * FROM QualityDashboardData");
    }
}
