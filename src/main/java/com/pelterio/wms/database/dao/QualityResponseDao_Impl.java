/*
 * Implements QualityResponseDao. insert hands a non-null response to the multi-entity insertion
 * adapter built with 15. deleteAllData runs the shared statement built with 25, which createQuery
 * maps to DELETE FROM QualityResponse.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Field names do not match types: _2 is the insertion adapter, _1 is the delete statement, and the
 * unsuffixed field is an IndexedConverter.
 */
public final class QualityResponseDao_Impl implements QualityResponseDao {
    public final WMSDataBase_Impl __db;
    public final SharedQueryStatement __qualityCheckConverter_1;
    public final converters.ConverterHolder converterLock = new converters.ConverterHolder(25);
    public final MultiEntityInsertionAdapter __qualityCheckConverter_2;

    public QualityResponseDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        // This adapter receives the DAO itself as well as the database.
        this.__qualityCheckConverter_2 = new MultiEntityInsertionAdapter(this, database, 15);
        this.__qualityCheckConverter_1 = new SharedQueryStatement(database, 25);
    }

    @Override
    public void insert(QualityResponse item) {
        // Null responses are skipped rather than written.
        if (item != null) DaoQueries.write(__db, () -> __qualityCheckConverter_2.insert(item));
    }

    @Override
    public void deleteAllData() {
        DaoQueries.execute(__db, __qualityCheckConverter_1);
    }
}
