package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Holds the dashboard insert adapter (kind 9) and delete statement (kind 22). Kind 10 of
 * DaoQueryCallable reads one row through __db.
 */
public final class QualityDashboardDao_Impl implements LocationDao2 {

    public final WMSDataBase_Impl __db;

    public final InsertAdapter __insertionAdapterOfQualityDashboardData;
    public final DeleteQueryStatement __preparedStmtOfDeleteAll;

    public QualityDashboardDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfQualityDashboardData = new InsertAdapter(database, 9);
        this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(database, 22);
    }
}
