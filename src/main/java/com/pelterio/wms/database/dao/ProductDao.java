/*
 * Implements PackingDao over the database given to the constructor. insertAll passes the
 * response's inner list to a MultiEntityInsertionAdapter through DaoQueries.write. deleteAll runs
 * a shared clear statement through DaoQueries.execute.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllOrderResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class ProductDao implements PackingDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(21);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfProduct;

  public final SharedQueryStatement __preparedStmtOfClearAll;

  public ProductDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    // Like LocationDao, the adapter receives this DAO as well as the database.
    this.__insertionAdapterOfProduct = new MultiEntityInsertionAdapter(this, __db, 7);
    this.__preparedStmtOfClearAll = new SharedQueryStatement(__db, 14);
  }

    @Override
    public void insertAll(LicensingAllOrderResponse response) {
        DaoQueries.write(__db, () -> __insertionAdapterOfProduct.insert(response.getLicensingAllOrderResponse()));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __preparedStmtOfClearAll);
    }
}
