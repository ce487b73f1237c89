/*
 * Runs a full manual sync: sets the loading flags, runs upload and download concurrently, then
 * emits the done message and clears the flags.
 */
package com.pelterio.wms.ui.manualsync

import com.pelterio.wms.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ManualSyncViewModel.syncBody() {
    mutableProgress.postValue(false)
    isLoading.set(true)
    coroutineScope {
        listOf(async { syncUploadPart() }, async { syncDownloadPart() }).awaitAll()
    }
    mutableEvents.emit(application.getString(R.string.sync_done))
    isLoading.set(false)
    mutableProgress.postValue(true)
}
