package com.pelterio.wms.ui.login

import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.utils.AppResult
import app.text.reportError

/**
 * Requests an access token, publishes it on success and reports the error otherwise.
 */
class AccessTokenTask(private val viewModel: LoginViewModel, private val tokenRequest: TokenRequest, private val url: String) {

    suspend fun run() {
        val result = viewModel.tokenRepository.getAccessToken(tokenRequest, url)
        // Loading is cleared before branching, so it is reset on success and on error alike.
        viewModel.isLoading.set(false)
        when (result) {
            is AppResult.Success -> {
                // The token is published before the event is cleared.
                viewModel.accessTokenLiveData.value = result.successData
                viewModel.navigationEvent.value = null
            }
            is AppResult.Error -> reportError(result, viewModel.navigationEvent)
        }
    }
}
