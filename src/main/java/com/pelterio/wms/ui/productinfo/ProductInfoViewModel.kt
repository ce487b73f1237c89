/*
 * Holds the product-info screen's state and runs its server requests on viewModelScope. Each fetch
 * casts the injected BaseRepository to FromServerRepositoryImpl and awaits an AppResult. On
 * success it publishes into productDetail or productAllDetail; on error it passes the result to
 * reportError with errorEvent. isLoading backs a data-bound progress state, and the fragment reads
 * productId when printing.
 */
package com.pelterio.wms.ui.productinfo

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import app.text.reportError
import kotlinx.coroutines.launch

/**
 * Both repositories come through the constructor and are public, so the fragment uses them
 * directly for offline observation and printing.
 */
class ProductInfoViewModel(
    val serverRepository: BaseRepository,
    val printOperationsRepository: PrintOperationsRepository
) : ViewModel() {
    /**
     * Stays null until something assigns it; the fragment's print() reports an error while it is
     * null.
     */
    var productId: Int? = null
    /**
     * ObservableBoolean lets bound layouts react to set() calls without LiveData.
     */
    @JvmField val isLoading = ObservableBoolean(false)
    val singleEvent = SingleLiveEvent<Void>()
    val resultLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()

    val productAllDetail: MutableLiveData<ProductDetailResponse?> = MutableLiveData()
    val productDetail: SingleLiveEvent<ProductDetailSingleResponse?> = SingleLiveEvent()
    /**
     * Set to null on every success so a previous error no longer shows.
     */
    val errorEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    fun getProductDetailInformation(
        cookie: String,
        create_date: String,
        write_date: String,
        barcode: String,
        urlString: String,
    ) {
        // Raised before the launch so the bound UI shows loading at once; the Success and Error
        // branches lower it.
        isLoading.set(true)
        viewModelScope.launch {
            val FromServerRepo: FromServerRepositoryImpl = serverRepository as FromServerRepositoryImpl
            when (val response = FromServerRepo.fetchProductDetailSingle(cookie, barcode, urlString)) {
                is AppResult.Success -> {
                    isLoading.set(false)
                    productDetail.value = response.successData
                    errorEvent.value = null
                }
                is AppResult.Error -> {
                    isLoading.set(false)
                    reportError(response, errorEvent)
                }
                // A Loading result publishes nothing and leaves isLoading as it is.
                AppResult.Loading -> {}
            }
        }
    }

    /**
     * Follows the same flow as getProductDetailInformation, but calls fetchProductDetails with
     * only the cookie and URL and does not raise isLoading first.
     */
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
                AppResult.Loading -> {}
            }
        }
    }
}
