/*
 * Fetches locations for a picking type. Success only clears errorEvent, errors go to reportError,
 * and isLoading is cleared in every case.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getLocationInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.fetchLocations(
            token, pickingTypeId, url)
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
