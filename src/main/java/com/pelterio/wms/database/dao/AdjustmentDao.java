package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class AdjustmentDao implements ValidationDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(1);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfAdjustmentEntity;

  public final UpdateAdapter __updateAdapterOfAdjustmentEntity;

  /**
   * The insertion adapter receives this DAO and the database. The kept update adapter uses only
   * the database.
   */
  public AdjustmentDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdjustmentEntity = new MultiEntityInsertionAdapter(this, __db, 23);
    this.__updateAdapterOfAdjustmentEntity = new UpdateAdapter(__db, 6);
    new UpdateAdapter(__db, 7);
  }
}
