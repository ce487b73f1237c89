/*
 * Fetches product details from the given url. Success only clears errorEvent, errors go to
 * reportError, and isLoading is cleared before either branch runs.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.utils.AppResult
import app.text.reportError

internal suspend fun HomeViewModel.getProductDetailInformationSuspend(token: String,
    createDate: String?,
    writeDate: String?,
    barcode: String,
    url: String
){
    val result =
        repository.fetchProductDetails(
            token, url)
    isLoading.set(false)
    when (result) {
        is AppResult.Success -> {
            errorEvent.value = null

        }
        is AppResult.Error -> {
            reportError(result, errorEvent)

        }
        AppResult.Loading -> {}

    }
}
