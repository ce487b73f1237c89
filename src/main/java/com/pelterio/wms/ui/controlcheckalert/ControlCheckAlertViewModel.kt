/*
 * Drives the quality-check alert screen. Each public method starts one coroutine in
 * viewModelScope, calls the repository and publishes the outcome to the observable fields. Sends
 * and detail fetches share loading and errorEvent, so a success on either one clears errorEvent.
 * Their results land in sendResult or qualityDetails.
 */
package com.pelterio.wms.ui.controlcheckalert

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import app.text.reportError
import kotlinx.coroutines.launch

/**
 * The constructor argument must really be a FromServerRepositoryImpl, because every method casts
 * it to that type; any other BaseRepository would throw ClassCastException when a method runs.
 */
class ControlCheckAlertViewModel(serverRepository: BaseRepository) : ViewModel() {

    val repository = serverRepository

    @JvmField val loading = ObservableBoolean(false)
    val saveCompleted = MutableLiveData<Boolean>()
    val qualityDetails = MutableLiveData<Any>()
    val sendResult = MutableLiveData<Any>()
    val errorEvent = SingleLiveEvent<String?>()

    fun saveOfflineQualityCheckData(request: QualityRequest) {
        // Set before the launch, so observers see true while the offline save runs. It goes back
        // to false only after saveOfflineQualityCheck returns, on viewModelScope's main
        // dispatcher.
        saveCompleted.value = true
        viewModelScope.launch {
            (repository as FromServerRepositoryImpl).saveOfflineQualityCheck(request)
            saveCompleted.value = false
        }
    }

    fun sendQualityCheckData(
        request: QualityRequest,
        token: String?,
        url: String
    ) {
        loading.set(true)
        viewModelScope.launch {
            val result = (repository as FromServerRepositoryImpl).sendQualityCheck(
                request,
                token,
                url
            )
            loading.set(false)
            // The Loading branch does nothing because the call has already finished. An Error is
            // passed to reportError together with errorEvent.
            when (result) {
                is AppResult.Success -> {
                    sendResult.value = result.successData
                    errorEvent.value = null
                }

                is AppResult.Error -> {
                    reportError(result, errorEvent)
                }
                AppResult.Loading -> {}
            }
        }
    }

    fun getQualityDetailsInformation(
        token: String, createDate: String, writeDate: String,
        picking_type_id: String,
        url: String
    ) {
        viewModelScope.launch {
            val result = (repository as FromServerRepositoryImpl).fetchQualityDetails(
                token,
                url
            )
            loading.set(false)
            when (result) {
                is AppResult.Success -> {
                    qualityDetails.value = result.successData
                    errorEvent.value = null
                }

                is AppResult.Error -> {
                    reportError(result, errorEvent)
                }
                AppResult.Loading -> {}
            }
        }
    }
}
