/*
 * Fetches barcode information for a picking type and publishes a successful response in
 * barcodeData, clearing errorEvent. An error result goes to reportError.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getBarcodeInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    pickingTypeId: String,
    url: String
){
    val result =
        repository.fetchBarcodeInformation(
            token, pickingTypeId, url)
    // Cleared before branching, so every outcome ends the busy state, including Loading.
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            val response = result.successData
            barcodeData.value = response
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        AppResult.Loading -> {}

    }
}
