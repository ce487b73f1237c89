/*
 * Upload half of the sync, run concurrently with the download half.
 */
package com.pelterio.wms.ui.manualsync

internal suspend fun ManualSyncViewModel.syncUploadPart() {
    uploadSync()
}
