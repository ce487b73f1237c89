/*
 * Sends a batch wave validation request through the repository, clears loading, then posts the
 * success data to validateResult or passes the error with helper to reportError.
 */
package com.pelterio.wms.ui.batch

import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.utils.AppResult
import app.text.reportError

class BatchWaveValidateTask(
    private val viewModel: BatchDetailsViewModel,
    private val validateRequest: BatchWaveValidateRequest,
    private val token: String,
    private val url: String
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.batchWaveValidate(validateRequest,token,url)
        // Loading stops before the branches, so it ends even for a result that is neither Success
        // nor Error.
        viewModel.loading.set(false)
        if (result is AppResult.Success) {
            viewModel.validateResult.value = result.successData
            // helper is reset to null only on success.
            viewModel.helper.setValue(null)
        } else if (result is AppResult.Error) {
            reportError(result, viewModel.helper)
        }
    }
}
