/*
 * Shows a printing dialog, runs the given suspending print call, then on the main thread shows
 * success or the returned error message.
 */
package com.pelterio.wms.ui.inventory

import com.pelterio.wms.data.model.print.PrintResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import printing.PrintStatusDialog

suspend fun InventoryOperationsFragment.printAnimation(operationFunc: suspend () -> PrintResponse?) {
    withContext(Dispatchers.Main) {
        helper?.let { PrintStatusDialog.showPrinting(it) }
    }
    val response = operationFunc()
    withContext(Dispatchers.Main) {
        // A null response counts as failure, so showError then receives a null message.
        if (response?.status == true) {
            helper?.let {
                PrintStatusDialog.showSuccess(
                    it
                )
            }
        } else {
            helper?.let { it.showError(response?.message) }
        }
    }
}
