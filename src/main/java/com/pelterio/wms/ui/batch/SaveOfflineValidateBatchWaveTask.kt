package com.pelterio.wms.ui.batch

import com.pelterio.wms.data.model.BatchWaveValidateRequest

class SaveOfflineValidateBatchWaveTask(
    private val viewModel: BatchDetailsViewModel,
    private val validateRequest: BatchWaveValidateRequest
) {
    /**
     * Stores the request for a later sync, then clears offlineSaveResult.
     */
    suspend operator fun invoke() {
        viewModel.repository.saveOfflineValidateBatchWave(validateRequest)
        // Set to false once the save call returns.
        viewModel.offlineSaveResult.value=false
    }
}
