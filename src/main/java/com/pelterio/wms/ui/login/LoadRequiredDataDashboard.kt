/*
 * Returns the repository's dashboard result unchanged and leaves isLoading and navigationEvent
 * untouched, so the caller must handle success and error.
 */
package com.pelterio.wms.ui.login

import com.pelterio.wms.data.model.Dashboard
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.concat

/**
 * Data-loading task: fetches today's stock and receipt dashboard from the server.
 */
class LoadRequiredDataDashboard(private val viewModel: LoginViewModel, private val token: String, private val createDate: String, private val writeDate: String, private val serverUrl: String) {

    suspend fun run(): AppResult<Dashboard> {
        // The endpoint is formed by concat from serverUrl and the today stock and receipt path.
        return (viewModel.repository as FromServerRepositoryImpl).fetchDashboard(token, concat(serverUrl, "api/get_dashboard_today_stock_and_receipt"))
    }
}
