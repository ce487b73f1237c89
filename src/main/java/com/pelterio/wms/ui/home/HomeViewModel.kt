package com.pelterio.wms.ui.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.DashboardData
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.database.dao.OrderDao
import com.pelterio.wms.database.dao.ReceiptDao2
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    val serverRepository: BaseRepository,
    val barcodeRepository: BarcodeRepository,
    val dashboardDao: ReceiptDao2,
    val myPreferences: PrefsManager,
    val application: Application,
    val userDetailDataDAO: OrderDao
) : ViewModel() {

    /**
     * The mutable backing fields are public, so callers can set them directly as well as observe
     * isLoading.
     */
    val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * This data-binding flag is set true when barcode or token requests start; nothing here resets
     * it.
     */
    val loading = ObservableBoolean(false)

    val dashboardData = MutableLiveData<DashboardData>()
    val userData = MutableLiveData<Any>()
    val barcodeData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()
    val messageData = MutableLiveData<Any>()
    val scanData = MutableLiveData<Any>()
    val helper = SingleLiveEvent<Any>()
    val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result
    val _event = MutableLiveData<Any>()
    val event: LiveData<Any> = _event

    /**
     * Runs on IO; results arrive through the LiveData fields, not a return value.
     */
    fun fetchDashboardData() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchDashboardDataTask()
        }
    }

    /**
     * Each call returns a new LiveData whose block runs on IO once it has an active observer.
     */
    fun fetchUserData() = liveData(Dispatchers.IO) {
        fetchUserDataTask()
    }


    fun getBarcodeInformation(barcode: String?, url: String) {
        loading.set(true)
        // No dispatcher is given, so the task starts on viewModelScope's main dispatcher. Only
        // barcode and url come from the caller, and barcode may be null.
        viewModelScope.launch {
            getBarcodeInformationTask(barcode = barcode, serverCreds = "", sunmi = "", dt = "", url = url)
        }
    }

    fun sendFirebaseTokenToServer(token: String, request: FirebaseTokenRequest, url: String) {
        loading.set(true)
        viewModelScope.launch {
            sendFirebaseTokenToServerTask(token, request, url)
        }
    }
}
