/*
 * Loads quality details from the server repository for the fragment. A coroutine in viewModelScope
 * sets isLoading, awaits fetchQualityDetails, then clears isLoading. On success it publishes the
 * data through detailsLiveData and clears errorEvent; on error it hands the result to reportError.
 */
package com.pelterio.wms.ui.qualitydetails

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import app.text.reportError
import kotlinx.coroutines.launch

class QualityDetailsViewModel(val serverRepository: BaseRepository) : ViewModel() {

    @JvmField val isLoading = ObservableBoolean(false)
    val detailsLiveData = MutableLiveData<Any>()
    val errorEvent = SingleLiveEvent<String?>()

    /**
     * Only token and url reach the repository; createDate, writeDate and picking_type_id are
     * accepted but unused.
     */
    fun  getQualityDetailsInformation(token: String, createDate : String, writeDate : String, picking_type_id :String, url: String){
        isLoading.set(true)
        viewModelScope.launch {
            // The cast throws ClassCastException if the injected repository is any other
            // BaseRepository implementation.
            val result = (serverRepository as FromServerRepositoryImpl).fetchQualityDetails(token,url)
            // Loading is cleared before the branch, so every outcome, including Loading, ends the
            // progress state.
            isLoading.set(false)
            when (result) {
                is AppResult.Success -> {
                    // Setting value directly is possible because viewModelScope runs on the main
                    // dispatcher.
                    detailsLiveData.value = result.successData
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
