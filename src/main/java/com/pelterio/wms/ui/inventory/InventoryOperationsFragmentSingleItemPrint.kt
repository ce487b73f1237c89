/*
 * Prints a product label for the current order's id through the repository's online printer.
 * Returns an error response when there is no order or its id is null.
 */
package com.pelterio.wms.ui.inventory

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl

suspend fun InventoryOperationsFragment.printSingleItem(): PrintResponse {
    return viewModel.order?.id?.let { orderId ->
        val printRequest =
            PrintRequest.createProductLabelRequest(orderId)
        (this.viewModel.printRepository as PrintOperationsRepositoryImpl).onlinePrintRepository.print(printRequest)
    } ?: run {
        PrintResponse.error()
    }
}
