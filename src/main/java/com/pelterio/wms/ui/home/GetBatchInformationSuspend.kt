/*
 * Requests batch information and records only the outcome. Success clears errorEvent, an error
 * goes to reportError, and no field receives the response.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getBatchInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.fetchBatchInformation(
            token, url)
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        AppResult.Loading -> {}

    }
}
