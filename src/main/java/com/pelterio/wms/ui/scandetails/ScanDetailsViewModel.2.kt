package com.pelterio.wms.ui.scandetails

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.LocationData
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository calls receive the LiveData to fill, so results arrive through these fields rather
 * than as return values.
 */
class ScanDetailsViewModel(val serverRepository: BaseRepository) : ViewModel() {

    public val loading = ObservableBoolean(false)
    val sourceInformation: MutableLiveData<Response<LocationData>?> = MutableLiveData()


    val pendingScans: MutableLiveData<ResponseBody?> = MutableLiveData()

    val validateResult: MutableLiveData<Response<ResponseBody>> = MutableLiveData()
    val offlineSaved: MutableLiveData<Boolean> = MutableLiveData()

    val labelPdf: MutableLiveData<ResponseBody?> = MutableLiveData()
    val printResult = SingleLiveEvent<Any?>()
    val pdfHelper: MutableLiveData<Any?> = MutableLiveData()



    /**
     * The result is delivered through sourceInformation. loading is set before the coroutine
     * starts.
     */
    fun loadSourceInformation(token: String?, url: String) {
        loading.set(true)
        viewModelScope.launch { getSourceInformation(token, url) }
    }


    private suspend fun getSourceInformation(token: String?, url: String) {
        serverRepository.getSourceInformation(token, url, sourceInformation)
    }


    /**
     * Runs synchronously on the caller's thread. The repository must be FromServerRepositoryImpl,
     * or the cast throws.
     */
    fun saveOfflineScans(name: String, scans: List<OperationDetailRFID>?) {
        loading.set(true)
        (serverRepository as FromServerRepositoryImpl).sourceInfoDataDAO.apply {
            this.updateScanIds(name, scans)
        }
        loading.set(false)
    }

    /**
     * The context parameter is the label name and is forwarded as labelName.
     */
    fun printLabel(token: String?, pickingId: Int, context:String, url: String) {
        loading.set(true)
        viewModelScope.launch { getPrintLabelPdf(token, pickingId, context, url) }
    }


    private suspend fun getPrintLabelPdf(token: String?, pickingId: Int, labelName:String, url: String) {
        serverRepository.getPrintLabelPdf(token, pickingId, labelName, url, labelPdf)
    }


    /**
     * Requires Android 13 (API 33) or higher, so callers must check Build.VERSION.SDK_INT first.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun validate(validateRequestData: ValidateRequestData?, token: String?, url: String){
        loading.set(true)
        viewModelScope.launch { getValidateResult(validateRequestData, token, url) }
    }


    /**
     * The outcome of the save is delivered through offlineSaved.
     */
    fun saveOfflineValidate(validateRequestData: ValidateRequestData?){
        offlineSaved.k(true)
        viewModelScope.launch { saveOfflineValidateData(validateRequestData) }
    }


    private suspend fun saveOfflineValidateData(validateRequestData: ValidateRequestData?) {
        serverRepository.saveOfflineValidateData(validateRequestData, offlineSaved)
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getValidateResult(validateRequestData: ValidateRequestData?, token: String?, url: String){
        serverRepository.getValidateResults(validateRequestData,token, url,validateResult)
    }

}
