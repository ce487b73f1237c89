/*
 * Fills mutableLoading in two passes on the IO dispatcher. It first posts the repository's
 * source-info data for the type id. It then replaces that with get_picking_detail entries whose
 * first operationTypeId element equals the requested id. isLoading is cleared early only for a
 * non-empty first list, and always at the end.
 */
package com.pelterio.wms.ui.operationdetails

import androidx.lifecycle.viewModelScope
import com.pelterio.wms.utils.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun OperationDetailsViewModel.fetchSourceInfo(operationTypeId: kotlin.Int?) {
    viewModelScope.launch(Dispatchers.IO) {

        isLoading.set(true)
        // A null id is passed on as the string "null".
        val batches = serverRepository.getSourceInfoData(operationTypeId.toString())
        if (batches != null) {
            mutableLoading.postValue(batches)

            if (batches.isNotEmpty()) {
                isLoading.set(false)
            }
        }
        val result = serverRepository.replaceSourceInformation(
            myPreferences.accessToken,
            myPreferences.serverUrl + "api/get_picking_detail"
        )

        if (result is AppResult.Success) {
        val data = result.successData.data
            data?.let { sourceInfoList ->
                val filterList = sourceInfoList.filter { item ->
                    val typeId = item.operationTypeId?.firstOrNull()?.toString()?.toInt()
                    // When operationTypeId is null, no entry matches and an empty list is posted.
                    typeId != null && typeId == operationTypeId
                }

                mutableLoading.postValue(filterList)
            }
        }

        // Reached whether or not the request succeeded.
        isLoading.set(false)


    }
}
