/*
 * Wires one database handle into an InsertAdapter and a SharedQueryStatement at construction and
 * keeps all three as final public fields; the interface it implements declares no methods.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Implements OrderDao2 over the ProductData table.
 */
public final class OrderDaoImpl implements OrderDao2 {
    public final WMSDataBase_Impl __db;
    public final InsertAdapter __insertionAdapter;
    public final SharedQueryStatement __preparedStmtOfDeleteAll;

    public OrderDaoImpl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapter = new InsertAdapter(database, 5);
        this.__preparedStmtOfDeleteAll = new SharedQueryStatement(database, 18);
    }
}
