/*
 * Holds a batch screen's observable state and starts repository work in viewModelScope. Each
 * request method sets loading before it runs. getPrintLabelPdf and batchWaveValidate clear loading
 * once their suspend call returns. Results are posted to the LiveData fields, which the screen
 * observes. For offline validation, offlineSaveResult is set straight away and the request is
 * handed to the repository in the background.
 */
package com.pelterio.wms.ui.batch

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class BatchDetailsViewModel(val repository: BaseRepository) : ViewModel() {

    @JvmField val loading = ObservableBoolean(false)
    val offlineSaveResult = MutableLiveData<Boolean>()
    val printLabelResult = MutableLiveData<Any>()
    val validateResult = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<Any>()
    val helper = SingleLiveEvent<String?>()

    fun getPrintLabelPdf(access:String,bId:Int,context:String,url:String){
        loading.set(true)
        viewModelScope.launch {
            // Two empty strings are passed between access and bId. Whatever the repository returns
            // is posted unchanged to printLabelResult.
            printLabelResult.value = repository.getPrintLabelPdf(access,"","",bId,context,url)
            loading.set(false)
        }
    }

    fun batchWaveValidate(batchWaveValidateRequest: BatchWaveValidateRequest,access: String, url: String){
        loading.set(true)
        viewModelScope.launch {
            // The task is built with this view model and invoked at once, so loading is cleared
            // only after it returns.
            BatchWaveValidateTask(this@BatchDetailsViewModel, batchWaveValidateRequest, access, url)()
            loading.set(false)
        }
    }

    fun saveOfflineValidateBatchWave(request: BatchWaveValidateRequest) {
        // This is set before the save coroutine starts, so it reports that the request was handed
        // off, not that it was stored.
        offlineSaveResult.value = true
        viewModelScope.launch {
            repository.saveOfflineValidateBatchWave(request)
        }
    }

    /**
     * loading is set inside the coroutine and this helper does not reset it afterwards.
     */
    private fun launchTask(task: suspend () -> Unit) = viewModelScope.launch { loading.set(true); task() }
    fun getBatchInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { BatchInformationTask(this, token, createDate, writeDate, typeId, url)() }
    fun fetchPrintLabelPdf(token: String, batchId: Int, context: String, url: String) = launchTask { PrintLabelPdfTask(this, token, "", "", batchId, context, url)() }
}
