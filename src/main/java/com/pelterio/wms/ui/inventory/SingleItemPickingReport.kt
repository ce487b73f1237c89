/*
 * Prints the picking report for the view model's current order through the online print
 * repository; a missing order id returns an error response.
 */
package com.pelterio.wms.ui.inventory

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.repository.print.OnlinePrintRepositoryImpl
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl

suspend fun InventoryOperationsFragment.singleItemPickingReport(): PrintResponse {
    // Get the order ID
    val orderId = viewModel.order?.id ?: return PrintResponse.error()


    // Both casts require these exact implementations; any other repository type makes them throw.
    val repo = viewModel.printRepository as PrintOperationsRepositoryImpl
    val printRequest = PrintRequest.createRequest(
        recordId = orderId,
        reportName = "stock.report_picking"
    )

    val printResult = (repo.onlinePrintRepository as OnlinePrintRepositoryImpl).print(printRequest)

    // A null print result is turned into an error response.
    return printResult ?: PrintResponse.error()
}
