package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Compiles with an empty body, so SqProductDao declares no abstract methods.
 */
public final class EmptyStockQuantDao implements SqProductDao {
    public final WMSDataBase_Impl __db;
    public final SqProductInsertAdapter __insertionAdapter;

    public EmptyStockQuantDao(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapter = new SqProductInsertAdapter(database);
    }
}
