package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Implements ShipmentDao2. Kind 0 of DaoQueryCallable reads barcode rows through __db, and the
 * device delete statements use kinds 0 and 1.
 */
public final class BarcodeDao_Impl implements ShipmentDao2 {
    public final WMSDataBase_Impl __db;
    public final InsertAdapter __insertionAdapterOfLicensingAllDeviceResponseItem;
    public final DeleteQueryStatement __preparedStmtOfDeleteAllDevices;
    public final DeleteQueryStatement __preparedStmtOfDeleteSpecificDevice;

    public BarcodeDao_Impl(WMSDataBase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfLicensingAllDeviceResponseItem = new InsertAdapter(database, 0);
        this.__preparedStmtOfDeleteSpecificDevice = new DeleteQueryStatement(database, 0);
        this.__preparedStmtOfDeleteAllDevices = new DeleteQueryStatement(database, 1);
    }
}
