package com.pelterio.wms.ui.batch

import com.pelterio.wms.utils.AppResult
import app.text.reportError as handleError

class BatchInformationTask
    (
    private val viewModel: BatchDetailsViewModel,
    private val token:String,
    private val createDate:String,
    private val writeDate:String,
    private  val picking_type_id:String,
    private val url: String,

    ) {
    suspend operator fun invoke() {
        // Only token and url reach the repository here.
        val result = viewModel.repository.fetchBatchInformation(
            token,url
        )
        // Loading is cleared first so the indicator stops whichever branch follows.
        viewModel.loading.set(false)
        if (result is AppResult.Success) {
            viewModel.printLabelResult.value = result.successData
            // Setting helper to null on success clears any error shown through it earlier.
            viewModel.helper.setValue(null)
        } else if (result is AppResult.Error) {
            handleError(result, viewModel.helper)
        }
    }
}
