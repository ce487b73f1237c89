/*
 * Declares storing validate requests, reading them all, and deleting either a given request or the
 * requests of an order id.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.order.InventoryOperationRequest;
import java.util.List;
import java.util.ArrayList;

/**
 * DAO of table ValidateRequest, implemented by ValidateRequestDao_Impl.
 */
public interface ValidateRequestDao {
    void insert(InventoryOperationRequest request);
    List<InventoryOperationRequest> loadAll();
    ArrayList<InventoryOperationRequest> loadValidateRequests();
    /**
     * In ValidateRequestDao_Impl, both delete overloads remove rows by order id.
     */
    void delete(InventoryOperationRequest request);
    void delete(int orderId);
}
