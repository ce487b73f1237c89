package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Compiles with an empty body, so SqProductDao declares no abstract methods.
 */
public final class SqProductDao_Impl implements SqProductDao {
    public final WMSDataBase_Impl __db;
    public final SqProductInsertAdapter __insertionAdapter;

    public SqProductDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapter = new SqProductInsertAdapter(database);
    }
}
