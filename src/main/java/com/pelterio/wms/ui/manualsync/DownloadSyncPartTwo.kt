/*
 * Second download half: fetches quality alert stages, then picking details, concurrently with the
 * first half.
 */
package com.pelterio.wms.ui.manualsync

internal suspend fun ManualSyncViewModel.downloadSyncPartTwo() {
    getQualityAlertStageInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_quality_alert_stage")
    getSourceInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_picking_detail")
}
