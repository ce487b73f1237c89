package com.pelterio.wms.ui.manualsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ManualSyncViewModel.syncDownloadPart() {
    // The download keeps the caller's (main) context: its view-model steps set LiveData directly.
    downloadSyncBody()
}
