package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Keeps its database along with insertion and update adapters built on it.
 */
public final class TransferDao implements OrderDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfTransfer;

  public final UpdateAdapter __updateAdapterOfTransfer;

  /**
   * As in ShipmentDao, both adapters share __db, and only the insertion adapter also gets this
   * DAO.
   */
  public TransferDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransfer = new MultiEntityInsertionAdapter(this, __db, 22);
    this.__updateAdapterOfTransfer = new UpdateAdapter(__db, 5);
  }
}
