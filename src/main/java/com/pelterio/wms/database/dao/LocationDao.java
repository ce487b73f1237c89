/*
 * Implements CatalogDao over the database given to the constructor. insertAll passes the
 * response's inner list to a MultiEntityInsertionAdapter through DaoQueries.write. deleteAll runs
 * a shared clear statement through DaoQueries.execute.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllCustomerResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class LocationDao implements CatalogDao {
  public final converters.ConverterHolder mutex = new converters.ConverterHolder(21);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfLocation;

  public final SharedQueryStatement __preparedStmtOfClearAll;

  public LocationDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    // The adapter receives this DAO as well as the database, unlike the InsertAdapter used by
    // InventoryDao.
    this.__insertionAdapterOfLocation = new MultiEntityInsertionAdapter(this, __db, 6);
    this.__preparedStmtOfClearAll = new SharedQueryStatement(__db, 12);
  }

    @Override
    public void insertAll(LicensingAllCustomerResponse response) {
        // getLicensingAllCustomerResponse is read inside the lambda, so it runs only when
        // DaoQueries.write invokes it.
        DaoQueries.write(__db, () -> __insertionAdapterOfLocation.insert(response.getLicensingAllCustomerResponse()));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __preparedStmtOfClearAll);
    }
}
