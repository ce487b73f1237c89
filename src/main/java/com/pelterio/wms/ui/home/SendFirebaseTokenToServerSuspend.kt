package com.pelterio.wms.ui.home

import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.sendFirebaseTokenToServerSuspend(accessToken: String, firebaseTokenRequest: FirebaseTokenRequest, url: String){
    // The request body and access token are sent together to the given url.
    val result =
        repository.sendFirebaseToken(
            authToken = accessToken, request = firebaseTokenRequest,url = url)
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            val response = result.successData
            // The response is stored in firebaseTokenData, and errorEvent is then reset.
            firebaseTokenData.value = response
            errorEvent.value = null

        }
        is AppResult.Error -> {
            // Errors are routed to errorEvent through reportError.
            reportError(result, errorEvent)

        }

    }
}
