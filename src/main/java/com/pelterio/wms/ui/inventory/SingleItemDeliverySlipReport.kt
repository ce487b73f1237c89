/*
 * Prints the delivery slip report for the view model's current order through the online print
 * repository and returns the response.
 */
package com.pelterio.wms.ui.inventory

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.repository.print.OnlinePrintRepositoryImpl
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl

suspend fun InventoryOperationsFragment.singleItemDeliverySlipReport(): PrintResponse {
    // Get the order ID
    val orderId = viewModel.order?.id ?: return PrintResponse.error()

    // Both casts require these exact implementations; any other repository type makes them throw.
    val repo = viewModel.printRepository as PrintOperationsRepositoryImpl
    // Create print request
    val printRequest = PrintRequest.createRequest(
        recordId = orderId,
        reportName = "stock.report_deliveryslip"
    )

    // Execute the print job
    val printResult = (repo.onlinePrintRepository as OnlinePrintRepositoryImpl).print(printRequest)

    // A null print result becomes an error response, as a missing order id does earlier.
    return printResult ?: PrintResponse.error()
}
