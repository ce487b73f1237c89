package com.pelterio.wms.ui.batch

import com.pelterio.wms.data.model.BatchWaveValidateRequest

class SaveOfflineValidateBatchWaveTask(
    private val viewModel: BatchDetailsViewModel,
    private val validateRequest: BatchWaveValidateRequest
) {
    /**
     * Unlike the other tasks this is not suspending and runs on the caller's thread.
     */
    operator fun invoke() {
        viewModel.repository.saveValidateBatchRequest("","",validateRequest)
        // Set to false once the save call returns.
        viewModel.offlineSaveResult.value=false
    }
}
