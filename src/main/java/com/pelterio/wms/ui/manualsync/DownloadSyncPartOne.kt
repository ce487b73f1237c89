/*
 * First download half, run in order: prepares the inventory store, loads products online by
 * barcode, then calls each view-model fetch with the stored token.
 */
package com.pelterio.wms.ui.manualsync

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode

internal suspend fun ManualSyncViewModel.downloadSyncPartOne() {
    inventoryRepository.prepare()
    productRepository.products(Config.Barcode(Mode.Online))
    // Each endpoint is the stored server URL with a relative path appended, so that URL needs a
    // trailing slash.
    getDashboard(myPreferences.accessToken, "", "", myPreferences.serverUrl + "api/get_dashboard_today_stock_and_receipt")
    getUserDetailInformation(myPreferences.accessToken, "", "", myPreferences.serverUrl + "api/user_detail")
    getBatchInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_batch_detail")
    getLocationInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_location_detail")
    getBarcodeInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/sync_barcode_data")
    getQualityDashboardInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_quality_dashboard")
    getQualityDetailsInformation(myPreferences.accessToken, "", "", "", myPreferences.serverUrl + "api/get_quality_details")
}
