/*
 * Sets the loading flag, then launches a coroutine in the view model's scope that fetches barcode
 * data through the repository. Success data is posted to events, and errors go to reportError
 * along with scanResult.
 */
package com.pelterio.wms.ui.scan

import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.reportError
import kotlinx.coroutines.launch

fun ScanViewModel.getBarcodeInformation(
    token: String,
    createDate: String,
    writeDate: String,
    picking_type_id: String,
    url: String
) {
    loading.set(true)
    viewModelScope.launch {

        val resultCall = (repository as FromServerRepositoryImpl).fetchBarcodeInformation(token, picking_type_id, url)
        // Loading is cleared as soon as the fetch returns, before either outcome is handled.
        loading.set(false)

        when (resultCall) {
            is AppResult.Success -> {
                val data = resultCall.successData
                events.value = data
                scanResult.value = null
            }

            is AppResult.Error -> {
                reportError(resultCall, scanResult)
            }

            else -> {}
        }
    }
}
