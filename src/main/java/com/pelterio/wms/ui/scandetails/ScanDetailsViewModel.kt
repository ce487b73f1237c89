/*
 * Drives a scan-details screen by calling the repository and publishing the results to LiveData
 * fields that the UI observes. Network requests run in viewModelScope coroutines on the main
 * dispatcher. When a request returns, loading is cleared. A Success then fills its own field and
 * resets errorMessage, while an Error is handed to reportError along with errorMessage. Offline
 * paths store scans and validations locally and read stored source information back.
 */
package com.pelterio.wms.ui.scandetails

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.BarcodeResponse
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import app.text.reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any BaseRepository is accepted, yet every method casts it to FromServerRepositoryImpl, so
 * another implementation throws ClassCastException on the first call.
 */
class ScanDetailsViewModel(
    val serverRepository: BaseRepository
) : ViewModel() {

    val errorMessage = SingleLiveEvent<String?>()
    val validateResponse = SingleLiveEvent<ValidateResponse?>()

    val sourceInformation = SingleLiveEvent<SourceInformation?>()
    val productDetail = SingleLiveEvent<ProductDetailResponse?>()
    val barcodeInformation = SingleLiveEvent<BarcodeResponse?>()
    /**
     * Holds whatever printLabelPdf returns, untyped, and only getPrintLabelPdf writes it.
     */
    val labelPdf = MutableLiveData<Any?>()
    @JvmField val loading = ObservableBoolean(false)
    val offlineSaved: MutableLiveData<Boolean> = MutableLiveData()

    fun loadSourceInformation(token: String?, url: String) {
        loading.set(true)
        // A null token becomes an empty string to satisfy the non-null parameter, and
        // getSourceInformation clears loading when the request returns.
        getSourceInformation(token ?: "", "", "", "", url)
    }

    fun saveOfflineScans(name: String, scans: List<SourceScanIdsItem?>?) {
        loading.set(true)
        (serverRepository as FromServerRepositoryImpl).sourceInfoDataDAO.apply {
            this.updateMoveIds(name, scans)
        }
        loading.set(false)
    }

    fun printLabel(token: String?, pickingId: Int, context:String, url: String) {
        loading.set(true)
        // loading stays true until getPrintLabelPdf has stored its result.
        getPrintLabelPdf(token ?: "", "", "", pickingId, context, url)
    }


    fun saveOfflineValidate(validateRequestData: ValidateRequestData) {
        // offlineSaved turns true before the launched save runs, so it signals that the request
        // was handed off, not that the write finished.
        offlineSaved.value = true
        viewModelScope.launch {
            (serverRepository as FromServerRepositoryImpl).saveOfflineValidate(validateRequestData)
        }
    }

    //Source information stored on the device
    fun getSourceInfoOfflineData() = liveData(Dispatchers.IO) {
        // liveData runs this block on Dispatchers.IO once the returned LiveData is observed, and
        // each call builds a new LiveData and a new read.
        emit((serverRepository as FromServerRepositoryImpl).sourceInfoDataDAO.getAllSourceInfos())
    }

    //Getting barcode information
    fun getBarcodeInformation(
        token: String,
        createDate: String,
        writeDate: String,
        picking_type_id: String,
        url: String
    ) {
        viewModelScope.launch {
            val result = (serverRepository as FromServerRepositoryImpl).fetchBarcodeInformation(
                token,
                picking_type_id,
                url
            )
            // Clearing loading before the when drops it on every outcome, and this method never
            // sets it to true.
            loading.set(false)
            when (result) {
                is AppResult.Error -> reportError(
                    result, errorMessage
                )
                is AppResult.Success -> {
                    barcodeInformation.value = result.successData
                    // reportError also takes errorMessage on failure, so posting null here gives its
                    // observers a value on either outcome.
                    errorMessage.value = null
                }
                // A Loading result is ignored.
                AppResult.Loading -> {}
            }
        }
    }

    //Getting source information
    fun getSourceInformation(
        token: String,
        createDate: String,
        writeDate: String,
        picking_type_id: String,
        url: String
    ) {
        viewModelScope.launch {
            val result = (serverRepository as FromServerRepositoryImpl).replaceSourceInformation(
                token,
                url
            )
            // loading is cleared before the result is examined, as in the other AppResult
            // requests.
            loading.set(false)
            when (result) {
                is AppResult.Error -> reportError(
                    result, errorMessage
                )
                is AppResult.Success -> {
                    sourceInformation.value = result.successData
                    errorMessage.value = null
                }
                AppResult.Loading -> {}
            }
        }
    }

    //Getting print label pdf
    fun getPrintLabelPdf(
        token: String,
        createDate: String,
        writeDate: String,
        picking_id: Int,
        context: String,
        url: String
    ) {
        viewModelScope.launch {
            // This calls apiService directly, without AppResult, so there is no Success or Error
            // branch and the raw return value goes to labelPdf.
            val result = (serverRepository as FromServerRepositoryImpl).apiService.printLabelPdf(
                token,
                url,
                "",
                "",
                picking_id,
                context
            )
            labelPdf.value = result
            // Here loading is cleared after the result is published, not before.
            loading.set(false)
        }
    }


    //Fetch all information of product
    fun getProductDetailAllInformation(
        token: String,
        createDate: String,
        writeDate: String,
        barcode: String,
        url: String
    ) {
        viewModelScope.launch {
            val result = (serverRepository as FromServerRepositoryImpl).fetchProductDetails(
                token,
                url
            )
            // Like getBarcodeInformation, this clears loading on every outcome but never sets it.
            loading.set(false)
            when (result) {
                is AppResult.Error -> reportError(
                    result, errorMessage
                )
                is AppResult.Success -> {
                    productDetail.value = result.successData
                    errorMessage.value = null
                }
                AppResult.Loading -> {}
            }
        }
    }

    //Validate product data
    fun validate(
        validateRequestData: ValidateRequestData,
        token: String,
        url: String
    ) {
        viewModelScope.launch {
            // offlineSaved is not touched on this path, whatever the server returns.
            val result = (serverRepository as FromServerRepositoryImpl).sendValidateData(
                validateRequestData,
                token,
                url
            )
            loading.set(false)
            when (result) {
                is AppResult.Error -> reportError(
                    result, errorMessage
                )
                is AppResult.Success -> {
                    // Only success replaces validateResponse, so a failed validation leaves the
                    // previous value in place.
                    validateResponse.value = result.successData
                    errorMessage.value = null
                }
                AppResult.Loading -> {}
            }
        }
    }
}
