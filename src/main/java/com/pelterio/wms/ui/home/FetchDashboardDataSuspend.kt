/*
 * Shows cached dashboard data from the DAO first, then replaces it with server data. Each time it
 * publishes both the raw data and a derived counts list. Without an access token only the cached
 * pass runs, and a non-success server result leaves the cached values in place.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.data.model.DashboardData
import com.pelterio.wms.data.model.ToProcessCountItem
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager

/**
 * Items with id 0 lead in their original order. The rest drop any "mrp_operation" entry and follow
 * in ToProcessCountComparator order, so ids 3, 0, 2 start with 0.
 */
private fun processDashboardData(viewModel: HomeViewModel, data: DashboardData): List<ToProcessCountItem> {
    val toProcessList = data.toProcessCount ?: emptyList()

    val filteredMain = toProcessList
        .filter { it.id != 0 && it.code != "mrp_operation" }
        .sortedWith(ToProcessCountComparator())

    val idZeroItems = toProcessList.filter { it.id == 0 }

    // Place item with id = 0 at the beginning
    val updatedList =  idZeroItems + filteredMain

    // Written on each pass, so the server pass overwrites the flag stored by the cached pass.
    PrefsManager.editor.putBoolean("quality_module", data.qualityModulesInstalled == true)
    PrefsManager.editor.apply()

    // Only a true flag appends the quality entry; null counts as false.
    return if (data.qualityModulesInstalled == true) {
        updatedList + ToProcessCountItem(
            "quality",
            "Quality",
            null,
            -1
        )
    } else {
        updatedList
    }
}

internal suspend fun HomeViewModel.fetchDashboardDataSuspend(){
    loading.value = true

// Fetch from DAO
    receiptDao.getDashboardData()?.let { localData ->
        dashboardData.value = localData
        dashboardCounts.value = processDashboardData(this, localData)
    }

    val prefs = PrefsManager.getAccessToken() ?: run {
        loading.value = false
        return
    }
    val url = PrefsManager.getServerUrl() + "api/get_dashboard_today_stock_and_receipt"

    when (val result = repository.fetchDashboard(prefs, url)) {
        is AppResult.Success -> {
            result.successData.data?.let { apiDashboardData ->
                dashboardData.value = apiDashboardData
                dashboardCounts.value = processDashboardData(this, apiDashboardData)
            }
        }
        else -> {}
    }

    loading.value = false
}
