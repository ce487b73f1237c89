/*
 * Holds __db, a shared statement and an InsertAdapter of variant 1. That adapter binds
 * QualityControlData rows field by field into an INSERT OR REPLACE.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Has an empty body because ControlPointDao declares nothing to implement.
 */
public final class ControlPointDao_Impl implements ControlPointDao {
    public final WMSDataBase_Impl __db;
    public final InsertAdapter __insertionAdapter;
    public final SharedQueryStatement __preparedStmtOfDeleteAll;

    public ControlPointDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapter = new InsertAdapter(database, 1);
        this.__preparedStmtOfDeleteAll = new SharedQueryStatement(database, 9);
    }
}
