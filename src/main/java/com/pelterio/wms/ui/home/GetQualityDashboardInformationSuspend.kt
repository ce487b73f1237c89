/*
 * Fetches the quality dashboard and stores a successful response in qualityDashboardData, clearing
 * errorEvent. Errors go to reportError.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getQualityDashboardInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.fetchQualityDashboard(
            token, url)
    // Cleared first, so an error result also ends the busy state.
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            val response = result.successData
            qualityDashboardData.value = response
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        AppResult.Loading -> {}

    }
}
