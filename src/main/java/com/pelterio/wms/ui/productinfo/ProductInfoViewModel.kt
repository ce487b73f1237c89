package com.pelterio.wms.ui.productinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.PrintOperationsRepository
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import com.google.gson.JsonObject
import app.text.reportError
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ProductInfoViewModel : ViewModel() {

    val productId: Int? = null // provide it to view model
    /**
     * Both repositories must be assigned before any fetch or print. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var printOperationsRepository: PrintOperationsRepository

    lateinit var serverRepository: BaseRepository
    val isLoading = AtomicBoolean(false)

    /**
     * Plain MutableLiveData replays its latest value to each new observer.
     */
    val productAllDetail: MutableLiveData<JsonObject?> = MutableLiveData()
    val productDetail: SingleLiveEvent<JsonObject?> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    fun getProductDetailInformation(
        cookie: String,
        create_date: String,
        write_date: String,
        barcode: String,
        urlString: String,
    ) {
        isLoading.set(true)
        viewModelScope.launch {
            // Requires the concrete FromServerRepositoryImpl. Any other BaseRepository throws
            // ClassCastException inside the coroutine.
            val FromServerRepo: FromServerRepositoryImpl = serverRepository as FromServerRepositoryImpl
            when (val response = FromServerRepo.fetchProductDetailSingle(cookie, barcode, urlString)) {
                is AppResult.Success -> {
                    isLoading.set(false)
                    // viewModelScope runs on the main thread, so setting value directly is
                    // allowed.
                    productDetail.value = response.successData
                    // A success clears any earlier error.
                    errorEvent.value = null
                }
                is AppResult.Error -> {
                    isLoading.set(false)
                    // On error the last product detail stays as it was.
                    reportError(response, errorEvent)
                }
            }
        }
    }

    fun getProductDetailAllInformation(
        cookie: String,
        create_date: String,
        write_date: String,
        barcode: String,
        urlString: String,
    ) {
        viewModelScope.launch {
            val FromServerRepo: FromServerRepositoryImpl = serverRepository as FromServerRepositoryImpl
            when (val response = FromServerRepo.fetchProductDetails(cookie, urlString)) {
                is AppResult.Success -> {
                    isLoading.set(false)
                    productAllDetail.value = response.successData
                    errorEvent.value = null
                }
                is AppResult.Error -> {
                    isLoading.set(false)
                    reportError(response, errorEvent)
                }
            }
        }
    }
}
