/*
 * Fetches the dashboard and stores the whole successful response in dashboardAllData, clearing
 * errorEvent. Errors go to reportError.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getDashboardAllDataSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    url: String
){
    val result =
        repository.fetchDashboard(
            token, url)
    // isLoading is cleared whatever the result.
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            val response = result.successData
            dashboardAllData.value = response
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        AppResult.Loading -> {}

    }
}
