/*
 * Stores and reads BatchWaveValidateRequest rows against __db, handing all SQL work to DaoQueries.
 * Inserts go through the insertion adapter inside a transaction. Reads map each cursor column onto
 * the entity field of the same name. delete binds the request's batch id into a DELETE statement.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchWaveValidateRequest;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Only the insert adapter is held in a field; the delete statement built after it with 7 is not
 * kept.
 */
public final class BatchWaveValidateRequestDao_Impl implements BatchWaveValidateRequestDao {
    public final WMSDataBase_Impl __db;
    public final MultiEntityInsertionAdapter __insertAdapterOfProductLocation;
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(18);

    public BatchWaveValidateRequestDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        this.__db = wMSDataBase_Impl;
        this.__insertAdapterOfProductLocation = new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 3);
        new SharedQueryStatement(wMSDataBase_Impl, 7);
    }

    @Override
    public void insert(BatchWaveValidateRequest request) {
        DaoQueries.write(__db, () -> __insertAdapterOfProductLocation.insert(request));
    }

    @Override
    public List<BatchWaveValidateRequest> loadAll() {
        // This read blocks the calling thread. If a result column has no field of the same name in
        // BatchWaveValidateRequest, InsertAdapter.read throws IllegalArgumentException.
        return DaoQueries.queryAll(__db, BatchWaveValidateRequest.class, "SELECT * FROM BatchWaveValidateRequest");
    }

    @Override
    public LiveData<List<BatchWaveValidateRequest>> getAll() {
        // The LiveData runs the query again after each write to the BatchWaveValidateRequest
        // table, such as an insert or delete here.
        return DaoQueries.observeAll(__db, "BatchWaveValidateRequest", BatchWaveValidateRequest.class, "SELECT * FROM BatchWaveValidateRequest");
    }

    @Override
    public void delete(BatchWaveValidateRequest request) {
        // Every row with this batchId is deleted, not just one row equal to the request.
        DaoQueries.execute(__db, "DELETE FROM BatchWaveValidateRequest WHERE batchId = ?", request.getBatchId());
    }
}
