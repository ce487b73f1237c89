/*
 * Starts the dashboard and user-detail loads as two async coroutines in the caller's scope and
 * waits for both. Both loads share one token and one server url read from prefsManager.
 */
package com.pelterio.wms.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.pelterio.wms.utils.AppResult

/**
 * Data-loading task: loads the dashboard and the user detail concurrently
 * and awaits both results.
 */
class LoadRequiredDataAll(private val viewModel: LoginViewModel) {

    suspend fun run(scope: CoroutineScope): List<AppResult<*>> {
        val token = viewModel.prefsManager.accessToken
        val createDate = ""
        val writeDate = ""
        val serverUrl = viewModel.prefsManager.serverUrl

        val deferreds = listOf(
            scope.async { LoadRequiredDataDashboard(viewModel, token, createDate, writeDate, serverUrl).run() },
            scope.async { LoadRequiredDataUserDetail(viewModel, token, createDate, writeDate, serverUrl).run() },
        )
        // Results come back in list order, dashboard first and user detail second; if either
        // coroutine throws, awaitAll throws that exception instead of returning a list.
        return deferreds.awaitAll()
    }
}
