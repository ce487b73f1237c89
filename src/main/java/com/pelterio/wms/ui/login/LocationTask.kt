package com.pelterio.wms.ui.login

import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.reportError

/**
 * Loads locations for a picking type; clears the event on success and reports the error otherwise.
 */
class LocationTask(private val viewModel: LoginViewModel, private val token: String, private val createDate: String, private val writeDate: String, private val pickingTypeId: String, private val url: String) {

    suspend fun run() {
        // The request carries the picking type id. Requires repository to be a
        // FromServerRepositoryImpl, else this cast throws ClassCastException.
        val result = (viewModel.repository as FromServerRepositoryImpl).fetchLocations(token, pickingTypeId, url)
        // Loading is reset on both outcomes.
        viewModel.isLoading.set(false)
        when (result) {
            is AppResult.Success -> {
                viewModel.navigationEvent.value = null
            }
            is AppResult.Error -> reportError(result, viewModel.navigationEvent)
        }
    }
}
