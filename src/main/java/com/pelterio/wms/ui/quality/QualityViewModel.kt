/*
 * Loads the quality dashboard counts from the server on the view model's coroutine scope and
 * exposes them to the UI. isLoading brackets the request. A success is placed in dashboardData,
 * and a failure passes through reportError into errorEvent.
 */
package com.pelterio.wms.ui.quality

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.QualityDashboardResponse
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import app.text.reportError
import kotlinx.coroutines.launch

class QualityViewModel(val serverRepository: BaseRepository) : ViewModel() {
    @JvmField val isLoading = ObservableBoolean(false)

    val dashboardData = MutableLiveData<QualityDashboardResponse>()

    val errorEvent = SingleLiveEvent<String?>()

    fun getQualityDashboardInformation(
        token: String,
        createDate: String,
        writeDate: String,
        picking_type_id: String,
        url: String
    ) {
        isLoading.set(true)
        viewModelScope.launch {
            // The cast requires FromServerRepositoryImpl and runs inside the coroutine, so a
            // mismatch throws there rather than at the call site.
            val result = (serverRepository as FromServerRepositoryImpl).fetchQualityDashboard(token, url)
            // This is cleared before the result is inspected, so the indicator turns off on both
            // success and error.
            isLoading.set(false)
            when (result) {
                is AppResult.Success -> {
                    dashboardData.value = result.successData
                    // Null is sent on success, so observers of errorEvent must accept a null
                    // message.
                    errorEvent.value = null
                }
                is AppResult.Error -> {
                    reportError(result, errorEvent)
                }
                // A Loading result changes nothing, and isLoading has already been set to false.
                AppResult.Loading -> {}
            }
        }
    }
}
