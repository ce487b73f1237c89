/*
 * Fills mutableBatches in two passes on the IO dispatcher. The repository's getBatchInformation
 * result is posted first. The get_batch_detail response then replaces it with only the entries
 * whose isWave matches. isLoading is cleared early when the first list is non-empty, and again at
 * the end in every case.
 */
package com.pelterio.wms.ui.operationdetails

import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.BatchResponse
import com.pelterio.wms.utils.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun OperationDetailsViewModel.fetchBatchWave(isWave: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
        isLoading.set(true)
        val batches = serverRepository.getBatchInformation(isWave)
        val data = batches
        if (data != null) {
            mutableBatches.postValue(data)
            // An empty first list keeps the loading state on until the network call finishes.
            if (data.isNotEmpty()) {
                isLoading.set(false)
            }
        }

        val result = serverRepository.fetchBatchInformation(
            myPreferences.accessToken,
            myPreferences.serverUrl + "api/get_batch_detail"
        )

        if (result is AppResult.Success) {
            val batchList = (result.successData as BatchResponse).data
            // A null data field in the response posts null.
            val resultData = batchList?.filter {
                it.isWave == isWave

            }
            mutableBatches.postValue(resultData)
        }

        isLoading.set(false)


    }
}
