/*
 * Implements QualityRequestDao over the WMS Room database. Inserts go through an insertion adapter
 * inside DaoQueries.write, deletion runs one shared prepared statement, and reads return LiveData
 * over a SELECT of every QualityRequest row.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityRequest;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class QualityRequestDao_Impl implements QualityRequestDao {
    public final WMSDataBase_Impl __db;
    public final converters.ConverterHolder converterLock = new converters.ConverterHolder(25);
    public final MultiEntityInsertionAdapter __qualityRequestConverter;
    public final SharedQueryStatement __qualityRequestConverter_1;

    public QualityRequestDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__qualityRequestConverter = new MultiEntityInsertionAdapter(this, database, 14);
        this.__qualityRequestConverter_1 = new SharedQueryStatement(database, 24);
    }

    @Override
    public void insert(QualityRequest item) {
        // A null item is ignored without error, so nothing is written.
        if (item != null) DaoQueries.write(__db, () -> __qualityRequestConverter.insert(item));
    }

    @Override
    public void deleteAll() {
        // Runs the statement built once in the constructor rather than building a new one per
        // call.
        DaoQueries.execute(__db, __qualityRequestConverter_1);
    }

    @Override
    public LiveData<List<QualityRequest>> getAll() {
        return DaoQueries.observeAll(__db, "QualityRequest", QualityRequest.class, "SELECT * FROM QualityRequest");
    }
}
