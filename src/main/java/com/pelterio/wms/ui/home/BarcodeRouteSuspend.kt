/*
 * Turns a scanned barcode into a route string. It throws IllegalArgumentException with a localized
 * message when the barcode is empty or the repository classes it as a command.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.R

internal suspend fun HomeViewModel.barcodeRouteSuspend(barcode: String?): String {
    loading.value = true
    if (barcode.isNullOrEmpty()) {
        isLoading.set(false)
        loading.value = false
        throw IllegalArgumentException(context.getString(R.string.err_invalid_barcode))
    }
    if (barcodeRepository.isCommand(barcode)) {
        isLoading.set(false)
        loading.value = false
        throw IllegalArgumentException(context.getString(R.string.err_found_command))
    }
    val route = barcodeRepository.barcodeRoute(barcode)
    loading.value = false
    // A null or empty route is also rejected, but only after loading has already been cleared.
    if (route.isNullOrEmpty()) {
        throw IllegalArgumentException(context.getString(R.string.err_invalid_barcode))
    }
    return route
}
