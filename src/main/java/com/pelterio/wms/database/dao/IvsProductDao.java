/*
 * Saves, lists and deletes Operation rows of SavedInventoryOperation. Each method takes a
 * Continuation and returns Object, so Kotlin callers use them as suspend functions.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.order.Operation;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * DAO of table SavedInventoryOperation, implemented by IvsProductDao_Impl.
 */
public interface IvsProductDao {
    Object getAll(Continuation<? super List<Operation>> continuation);
    Object insert(Operation operation, Continuation<? super Long> continuation);
    Object deleteByOrderId(int orderId, Continuation<? super Unit> continuation);
}
