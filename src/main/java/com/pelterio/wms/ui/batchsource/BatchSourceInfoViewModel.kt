/*
 * Fetches one batch's detail from the server for the batch screen and publishes the outcome: the
 * payload goes to batchData, failures go to errorMessage, and isLoading is set for the duration of
 * the request for the data-bound layout.
 */
package com.pelterio.wms.ui.batchsource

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

class BatchSourceInfoViewModel(val serverRepository: BaseRepository) : ViewModel() {

    @JvmField val isLoading = ObservableBoolean(false)
    val errorMessage = SingleLiveEvent<String?>()

    /**
     * Holds the success payload untyped; BatchDataObserver with type 0 casts it to
     * BatchResponseSingle.
     */
    val batchData = MutableLiveData<Any?>()

    fun getBatchInformationSingle(token: String, createDate: String, writeDate: String, picking_type_id: String, url: String) {

        isLoading.set(true)


        // viewModelScope cancels the request if the view model is cleared and resumes on the main
        // thread, so the LiveData values are set directly.
        viewModelScope.launch {

            val response =
                (serverRepository as FromServerRepositoryImpl).getBatchInformation(
                    token,
                    picking_type_id,
                    url
                )
            isLoading.set(false)

            when (response) {

                is AppResult.Success -> {
                    batchData.value = response.successData
                    errorMessage.value = null
                }

                is AppResult.Error -> {
                    reportError(response, errorMessage)

                }
                AppResult.Loading -> {}
            }

        }


    }
}
