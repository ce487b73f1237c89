/*
 * Runs both download halves concurrently in one scope, so a failure in either cancels the other
 * and is rethrown.
 */
package com.pelterio.wms.ui.manualsync

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ManualSyncViewModel.downloadSyncBody(): List<Unit> {
    return coroutineScope {
        listOf(async { downloadSyncPartOne() }, async { downloadSyncPartTwo() }).awaitAll()
    }
}
