/*
 * Implements the barcode DAO on top of the shared DaoQueries helpers. Inserts go through an insert
 * adapter, both deletes run prepared statements chosen by a kind number, and the reads run SQL
 * text against table BarcodeData. getAll hands the table name to observeAll along with its query,
 * and findByBarcode binds the barcode as the single query argument.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BarcodeDataItem;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Implements BarcodeInfoDao. Kind 0 of DaoQueryCallable reads barcode rows through __db, and the
 * device delete statements use kinds 0 and 1.
 */
public final class BarcodeInfoDao_Impl implements BarcodeInfoDao {
    public final WMSDataBase_Impl __db;
    public final InsertAdapter __insertionAdapterOfLicensingAllDeviceResponseItem;
    public final SharedQueryStatement __preparedStmtOfDeleteAllDevices;
    public final SharedQueryStatement __preparedStmtOfDeleteSpecificDevice;

    public BarcodeInfoDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        // The kinds are assigned out of field order. Kind 0 goes to the single-row delete and kind
        // 1 to the delete of all rows, and deleteById and deleteAll rely on that mapping.
        this.__insertionAdapterOfLicensingAllDeviceResponseItem = new InsertAdapter(database, 0);
        this.__preparedStmtOfDeleteSpecificDevice = new SharedQueryStatement(database, 0);
        this.__preparedStmtOfDeleteAllDevices = new SharedQueryStatement(database, 1);
    }

    @Override
    public void insert(List<BarcodeDataItem> items) {
        // A null list is skipped without error. A non-null list is inserted within
        // DaoQueries.write on this database.
        if (items != null) DaoQueries.write(__db, () -> __insertionAdapterOfLicensingAllDeviceResponseItem.insert(items));
    }

    @Override
    public void deleteAll() {
        // Runs the delete-all statement with no bound arguments.
        DaoQueries.execute(__db, __preparedStmtOfDeleteAllDevices);
    }

    @Override
    public LiveData<List<BarcodeDataItem>> getAll() {
        // The table name is given apart from the SQL, so it must name the same table the query
        // reads.
        return DaoQueries.observeAll(__db, "BarcodeData", BarcodeDataItem.class, "SELECT * FROM BarcodeData");
    }

    @Override
    public BarcodeDataItem findByBarcode(String barcode) {
        // LIMIT 1 keeps at most one row, so if barcodes repeat, only the first row the query
        // yields comes back.
        return DaoQueries.queryFirst(__db, BarcodeDataItem.class, "SELECT * FROM BarcodeData WHERE barcode = ? LIMIT 1", barcode);
    }

    @Override
    public void deleteById(String barcode) {
        // Binds the barcode as the only argument of the kind-0 statement.
        DaoQueries.execute(__db, __preparedStmtOfDeleteSpecificDevice, barcode);
    }
}
