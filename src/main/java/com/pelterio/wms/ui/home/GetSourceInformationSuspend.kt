/*
 * Calls replaceSourceInformation with the token and url. Success only clears errorEvent, errors go
 * to reportError, and isLoading drops before either branch.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getSourceInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.replaceSourceInformation(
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
