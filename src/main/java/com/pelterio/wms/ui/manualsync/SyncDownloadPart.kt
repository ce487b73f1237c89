package com.pelterio.wms.ui.manualsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ManualSyncViewModel.syncDownloadPart() {
    // Only the download moves to the IO dispatcher. The upload keeps the caller's context.
    withContext(Dispatchers.IO) { downloadSyncBody() }
}
