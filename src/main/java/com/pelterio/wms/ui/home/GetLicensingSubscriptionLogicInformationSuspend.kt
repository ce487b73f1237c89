/*
 * Fetches licensing subscriptions with the consumer and secret keys. A successful response is
 * stored in licensingSubscriptionData and errorEvent is cleared.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getLicensingSubscriptionLogicInformationSuspend(token: String,
    consumerKey: String?,
    secretKey: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.fetchLicensingSubscriptions(
            consumerKey.orEmpty(), secretKey.orEmpty(), url)
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            val response = result.successData
            licensingSubscriptionData.value = response
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        // Loading needs no action here.
        AppResult.Loading -> {}

    }
}
