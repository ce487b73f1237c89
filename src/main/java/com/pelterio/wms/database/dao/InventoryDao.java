/*
 * Implements CountDao over the database given to the constructor. insertAll hands the response's
 * inner list to an InsertAdapter through DaoQueries.write. deleteAll runs a shared clear statement
 * through DaoQueries.execute.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllSubscriptionResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class InventoryDao implements CountDao {
  public final WMSDataBase_Impl __db;

  public final InsertAdapter __insertionAdapterOfInventoryEntity;

  public final SharedQueryStatement __preparedStmtOfClearAll;

  public InventoryDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryEntity = new InsertAdapter(__db, 4);
    this.__preparedStmtOfClearAll = new SharedQueryStatement(__db, 15);
  }

    @Override
    public void insertAll(LicensingAllSubscriptionResponse response) {
        // response is dereferenced inside the lambda, so a null response fails when the lambda
        // runs rather than at this call.
        DaoQueries.write(__db, () -> __insertionAdapterOfInventoryEntity.insert(response.getLicensingAllSubscriptionResponse()));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __preparedStmtOfClearAll);
    }
}
