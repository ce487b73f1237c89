/*
 * Validates one request and, on success or an already-handled reply, clears its stored copy by
 * order id.
 */
package com.pelterio.wms.ui.manualsync

import com.pelterio.wms.data.model.order.InventoryOperationRequest

internal suspend fun ManualSyncViewModel.validateResponsePart(request: InventoryOperationRequest): Boolean {
    val success = inventoryRepository.validate(request)
    // A null reply counts as failure and leaves the request stored.
    return if (success == null) false else if (!success.isSuccess) {
        val msg = success.message
        // A request the server reports as already handled counts as done
        if (msg != null && msg.contains("already", false)) {
            val oId = request.orderId
            if (oId != null) {
                serverRepository.clearValidateRequestById(oId.toInt())
            }
            true
        } else false
    } else {
        val oId = request.orderId
        if (oId != null) {
            serverRepository.clearValidateRequestById(oId.toInt())
        }
        true
    }

}
