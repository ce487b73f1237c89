/*
 * Implements ValidateRequestDao over the ValidateRequest table. Inserts go through the insertion
 * adapter built with 23. Both reads run the same SELECT through DaoQueries.queryAll. Both deletes
 * run update adapter kind 6 with an order id.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.order.InventoryOperationRequest;
import java.util.List;
import java.util.ArrayList;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class ValidateRequestDao_Impl implements ValidateRequestDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(1);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfAdjustmentEntity;

  public final UpdateAdapter __updateAdapterOfAdjustmentEntity;

  /**
   * The insertion adapter receives this DAO and the database. The kept update adapter uses only
   * the database.
   */
  public ValidateRequestDao_Impl(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdjustmentEntity = new MultiEntityInsertionAdapter(this, __db, 23);
    // Kind 6 is DELETE FROM ValidateRequest WHERE orderId = ?, and both delete overloads fill its
    // one placeholder.
    this.__updateAdapterOfAdjustmentEntity = new UpdateAdapter(__db, 6);
    new UpdateAdapter(__db, 7);
  }

    @Override
    public void insert(InventoryOperationRequest request) {
    DaoQueries.write(__db, () -> __insertionAdapterOfAdjustmentEntity.insert(request));
  }

    @Override
    public List<InventoryOperationRequest> loadAll() {
    // Delegates to loadValidateRequests, so both reads return the same rows; the ArrayList serves
    // as the List.
    return loadValidateRequests();
  }

    @Override
    public ArrayList<InventoryOperationRequest> loadValidateRequests() {
    return DaoQueries.queryAll(__db, InventoryOperationRequest.class, "SELECT * FROM ValidateRequest");
  }

    @Override
    public void delete(InventoryOperationRequest request) {
    // Deletion goes by the request's order id, so every stored request with that order id is
    // removed, not only this object.
    DaoQueries.execute(__db, __updateAdapterOfAdjustmentEntity, request.getOrderId());
  }

    @Override
    public void delete(int orderId) {
    DaoQueries.execute(__db, __updateAdapterOfAdjustmentEntity, orderId);
  }
}
