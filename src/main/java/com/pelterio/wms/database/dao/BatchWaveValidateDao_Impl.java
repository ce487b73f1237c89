/*
 * Writes BatchWaveValidateResponse rows. insert hands the response to the insertion adapter inside
 * one transaction of __db, by way of DaoQueries.write, which first checks that no suspending
 * transaction is open.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchWaveValidateResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Keeps the database, the parcel insert adapter and the parcel-items delete adapter in fields.
 */
public final class BatchWaveValidateDao_Impl implements BatchWaveValidateDao {
    public final SharedQueryStatement __deleteAdapterOfQuParcelItems;
    public final WMSDataBase_Impl __db;
    public final MultiEntityInsertionAdapter __insertAdapterOfQuParcel;
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(18);

    public BatchWaveValidateDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        this.__db = wMSDataBase_Impl;
        this.__insertAdapterOfQuParcel = new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 4);
        this.__deleteAdapterOfQuParcelItems = new SharedQueryStatement(wMSDataBase_Impl, 8);
    }

    @Override
    public void insert(BatchWaveValidateResponse response) {
        // runInTransaction marks the transaction successful only if the adapter returns normally,
        // so an insert that throws leaves nothing behind.
        DaoQueries.write(__db, () -> __insertAdapterOfQuParcel.insert(response));
    }
}
