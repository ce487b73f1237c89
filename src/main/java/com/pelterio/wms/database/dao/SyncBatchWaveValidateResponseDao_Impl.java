/*
 * Implements deleteAllData with the update adapter of kind 3, whose SQL is DELETE FROM
 * SyncBatchWaveValidateResponse and clears the whole table.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Implements SyncBatchWaveValidateResponseDao over SyncBatchWaveValidateResponse; keeps the database and its delete statement.
 */
public final class SyncBatchWaveValidateResponseDao_Impl implements SyncBatchWaveValidateResponseDao {

    public final converters.ConverterHolder lock = new converters.ConverterHolder(29);

    public final WMSDataBase_Impl __db;

    public final UpdateAdapter __preparedStmtOfDeleteAll;

    public SyncBatchWaveValidateResponseDao_Impl(WMSDataBase_Impl __db) {
        this.__db = __db;
        new MultiEntityInsertionAdapter(this, __db, 20);
        this.__preparedStmtOfDeleteAll = new UpdateAdapter(__db, 3);
    }

    @Override
    public void deleteAllData() {
        // Passes no arguments because the kind 3 statement has no placeholders.
        DaoQueries.execute(__db, __preparedStmtOfDeleteAll);
    }

}
