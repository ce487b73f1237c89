package com.pelterio.wms.ui.login

import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.reportError

/**
 * Loads licensing customer information; clears the event on success and reports the error otherwise.
 */
class LicensingCustomerTask(private val viewModel: LoginViewModel, private val token: String, private val consumerKey: String, private val secretKey: String, private val pickingTypeId: String, private val url: String) {

    suspend fun run() {
        // The request is keyed by consumerKey and secretKey. Requires repository to be a
        // FromServerRepositoryImpl, else this cast throws ClassCastException.
        val result = (viewModel.repository as FromServerRepositoryImpl).fetchLicensingCustomers(consumerKey, secretKey, url)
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
