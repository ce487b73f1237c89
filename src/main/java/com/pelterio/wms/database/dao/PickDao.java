/*
 * Implements SerialDao over the database given to the constructor. Writes go through DaoQueries:
 * insertAll passes the response's inner list to an InsertAdapter, and deleteAll runs a shared
 * clear statement. getAll returns an observable list of all rows.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllDeviceResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class PickDao implements SerialDao {
  public final WMSDataBase_Impl __db;

  public final InsertAdapter __insertionAdapterOfPickEntity;

  public final SharedQueryStatement __preparedStmtOfClearAll;

  public PickDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfPickEntity = new InsertAdapter(__db, 3);
    this.__preparedStmtOfClearAll = new SharedQueryStatement(__db, 13);
  }

    @Override
    public void insertAll(LicensingAllDeviceResponse response) {
        // The inner list is fetched when the lambda runs, so a null response surfaces at that
        // point.
        DaoQueries.write(__db, () -> __insertionAdapterOfPickEntity.insert(response.getLicensingAllDeviceResponse()));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __preparedStmtOfClearAll);
    }

    @Override
    public androidx.lifecycle.LiveData<java.util.List<com.pelterio.wms.data.model.LicensingAllDeviceResponseItem>> getAll() {
        // The table name is passed separately from the SQL so the observation can be tied to
        // changes in LicensingAllDeviceResponse. Each row is mapped to
        // LicensingAllDeviceResponseItem.
        return DaoQueries.observeAll(__db, "LicensingAllDeviceResponse", com.pelterio.wms.data.model.LicensingAllDeviceResponseItem.class, "SELECT * FROM LicensingAllDeviceResponse");
    }
}
