package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class InventoryDao implements CountDao {
  public final WMSDataBase_Impl __db;

  public final InsertAdapter __insertionAdapterOfInventoryEntity;

  public final DeleteQueryStatement __preparedStmtOfClearAll;

  /**
   * Insertion uses InsertAdapter, which gets only the database and not this DAO.
   */
  public InventoryDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryEntity = new InsertAdapter(__db, 4);
    this.__preparedStmtOfClearAll = new DeleteQueryStatement(__db, 15);
  }
}
