package com.pelterio.wms.ui.login

import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.reportError

/**
 * Loads quality details; clears the event on success and reports the error otherwise.
 */
class QualityDetailsTask(private val viewModel: LoginViewModel, private val token: String, private val createDate: String, private val writeDate: String, private val pickingTypeId: String, private val url: String) {

    suspend fun run() {
        // Requires repository to be a FromServerRepositoryImpl; any other implementation makes
        // this cast throw ClassCastException.
        val result = (viewModel.repository as FromServerRepositoryImpl).fetchQualityDetails(token, url)
        // Loading is reset before branching, whatever the outcome.
        viewModel.isLoading.set(false)
        when (result) {
            is AppResult.Success -> {
                viewModel.navigationEvent.value = null
            }
            is AppResult.Error -> reportError(result, viewModel.navigationEvent)
        }
    }
}
