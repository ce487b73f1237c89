package com.pelterio.wms.ui.login

import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.utils.AppResult
import app.text.reportError

/**
 * Requests the server's database list, publishes it on success and reports the error otherwise.
 */
class WebDatabaseTask(private val viewModel: LoginViewModel, private val databaseRequest: DatabaseRequest, private val url: String) {

    suspend fun run() {
        // Goes through tokenRepository, so no repository cast is needed here.
        val result = viewModel.tokenRepository.getWebDatabase(databaseRequest, url)
        viewModel.isLoading.set(false)
        when (result) {
            is AppResult.Success -> {
                // The database list is published before the event is cleared.
                viewModel.databaseLiveData.value = result.successData
                viewModel.navigationEvent.value = null
            }
            is AppResult.Error -> reportError(result, viewModel.navigationEvent)
        }
    }
}
