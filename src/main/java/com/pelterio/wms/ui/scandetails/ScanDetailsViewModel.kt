package com.pelterio.wms.ui.scandetails

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import app.text.reportError
import kotlinx.coroutines.launch

class ScanDetailsViewModel(
    private val serverRepository: BaseRepository
) : ViewModel() {

    val pdfHelper = SingleLiveEvent<PdfHelper?>()
    val pendingScans = SingleLiveEvent<ValidateResponse?>()

    val sourceInformation = SingleLiveEvent<SourceInformationResponse?>()
    val printResult = SingleLiveEvent<ProductDetailAllInformation?>()
    val labelPdf = SingleLiveEvent<BarcodeInformation?>()
    /**
     * This is Any? because it takes the raw printLabelPdf response rather than an AppResult.
     */
    val validateResult = MutableLiveData<Any?>()
    private val loading = ObservableBoolean(false)


    /**
     * Every method here casts serverRepository to FromServerRepositoryImpl, so any other
     * BaseRepository throws ClassCastException once the coroutine runs.
     */
    fun saveOfflineValidate(validateRequestData: ValidateRequestData) {
        viewModelScope.launch {
            (serverRepository as FromServerRepositoryImpl).saveOfflineValidate(validateRequestData)
        }
    }

    //Source information stored on the device
    fun getSourceInfoOfflineData() = liveData {
        // The DAO read runs when the returned LiveData gets an active observer, once per call of
        // this function.
        emit((serverRepository as FromServerRepositoryImpl).sourceInfoDao.getAll())
    }

    //Getting barcode information
    fun getBarcodeInformation(
        token: String,
        createDate: String,
        writeDate: String,
        picking_type_id: String,
        url: String
    ) {
        // viewModelScope dispatches on the main thread, which allows assigning .value directly,
        // and it cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            val data1 = (serverRepository as FromServerRepositoryImpl).fetchBarcodeInformation(
                token,
                picking_type_id,
                url
            )
            // Loading is cleared before branching, so it drops on both success and error.
            loading.set(false)
            when (data1) {
                is AppResult.Error -> reportError(
                    data1, pdfHelper
                )
                is AppResult.Success -> {
                    labelPdf.value = data1.successData
                    // reportError also takes pdfHelper on failure, so posting null here gives its
                    // observers a value on either outcome.
                    pdfHelper.value = null
                }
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
            val data1 = (serverRepository as FromServerRepositoryImpl).replaceSourceInformation(
                token,
                url
            )
            loading.set(false)
            when (data1) {
                is AppResult.Error -> reportError(
                    data1, pdfHelper
                )
                is AppResult.Success -> {
                    sourceInformation.value = data1.successData
                    pdfHelper.value = null
                }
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
            val data1 = (serverRepository as FromServerRepositoryImpl).apiService.printLabelPdf(
                token,
                url,
                "",
                "",
                picking_id,
                context
            )
            validateResult.value = data1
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
            val data1 = (serverRepository as FromServerRepositoryImpl).fetchProductDetails(
                token,
                url
            )
            loading.set(false)
            when (data1) {
                is AppResult.Error -> reportError(
                    data1, pdfHelper
                )
                is AppResult.Success -> {
                    printResult.value = data1.successData
                    pdfHelper.value = null
                }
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
            val data1 = (serverRepository as FromServerRepositoryImpl).sendValidateData(
                validateRequestData,
                token,
                url
            )
            loading.set(false)
            when (data1) {
                is AppResult.Error -> reportError(
                    data1, pdfHelper
                )
                is AppResult.Success -> {
                    // Only success replaces pendingScans, so a failed validation leaves the
                    // previous value in place.
                    pendingScans.value = data1.successData
                    pdfHelper.value = null
                }
            }
        }
    }
}
