package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Keeps its database, along with insertion and update adapters that are bound to it.
 */
public final class ShipmentDao implements StockDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfShipment;

  public final UpdateAdapter __updateAdapterOfShipment;

  /**
   * Both adapters are built against the same database kept in __db. Only the insertion adapter
   * also receives this DAO.
   */
  public ShipmentDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipment = new MultiEntityInsertionAdapter(this, __db, 21);
    this.__updateAdapterOfShipment = new UpdateAdapter(__db, 4);
  }

}
