package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Holds the database and the insert and delete helpers bound to it. QualityCheckQueryCallable
 * reads database from here.
 */
public final class QualityCheckDaoImpl implements TransferInterface {
  public final WMSDataBase_Impl database;

  public final InsertAdapter insertionAdapter;

  public final DeleteQueryStatement deletionAdapter;

  public QualityCheckDaoImpl(final WMSDataBase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new InsertAdapter(__db, 2);
    this.deletionAdapter = new DeleteQueryStatement(__db, 11);
  }
}
