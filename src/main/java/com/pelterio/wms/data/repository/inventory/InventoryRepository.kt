/*
 * Declares operation access by name and barcode: a Flow for one operation, suspend lookups,
 * locally saved operations, package ids, and the sync and validate calls.
 */
package com.pelterio.wms.data.repository.inventory

import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.data.model.order.Operation
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.SyncResponse
import kotlinx.coroutines.flow.Flow

/** Operations (pickings) by name: the stored copy first, then the server's. */
public interface InventoryRepository {
    /**
     * A Flow that emits the stored operation for a barcode, or null when none matches.
     */
    fun orderDetailsFlow(barcode: String): Flow<SourceInfoData?>
    /**
     * All operations, or null.
     */
    suspend fun orders(): List<SourceInfoData>?
    suspend fun orderDetails(name: String): SourceInfoData?
    suspend fun getSavedOperations(): List<Operation>
    /**
     * Asks for a new package id for the order, and may give null.
     */
    suspend fun generatePackageId(order: Order): String?
    suspend fun saveOperation(operation: Operation): Boolean
    /**
     * Sends the saved operations in one call. The answer may be null.
     */
    suspend fun sync(operations: List<Operation>): SyncResponse?
    suspend fun validate(operation: InventoryOperationRequest): ValidateResponse
    /**
     * An overload that takes a saved Operation. Its result is typed Any?, so callers must check
     * what comes back.
     */
    suspend fun validate(operation: Operation): Any?
    suspend fun prepare()
}
