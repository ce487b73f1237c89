/*
 * Holds the home screen's state in LiveData and observable fields and starts its data work in
 * viewModelScope, so launched coroutines are cancelled when the view model is cleared. Methods
 * such as loadData, getBarcodeInformation and sendFirebaseTokenToServer return at once and hand
 * the work to suspend helpers. Results come back through the MutableLiveData fields. Some fields
 * are only aliases: licensingDevices reads licensingSubscriptionData, syncStatus reads
 * barcodeData, and result and event expose _result and _event.
 */
package com.pelterio.wms.ui.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.DashboardData
import com.pelterio.wms.data.model.ToProcessCountItem
import com.pelterio.wms.data.model.user.WmsUser
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.database.dao.UserDetailDao
import com.pelterio.wms.database.dao.DashboardDao
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    val repository: BaseRepository,
    val barcodeRepository: BarcodeRepository,
    val receiptDao: DashboardDao,
    val myPreferences: PrefsManager,
    val application: Application,
    val orderDao: UserDetailDao
) : ViewModel() {

    /**
     * loading and isLoading are separate flags. The methods in this class set only isLoading, and
     * only to true.
     */
    val loading = MutableLiveData<Boolean>(false)
    @JvmField val isLoading = ObservableBoolean(false)

    val dashboardData = MutableLiveData<DashboardData>()
    val userData = MutableLiveData<Any>()
    val barcodeData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()
    val messageData = MutableLiveData<Any>()
    val scanData = MutableLiveData<Any>()
    val errorEvent = SingleLiveEvent<String?>()
    val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result
    val _event = MutableLiveData<Any>()
    val event: LiveData<Any> = _event

    fun loadData() {
        viewModelScope.launch {
            fetchDashboardDataSuspend()
        }
    }

    /**
     * Each call builds a new liveData block on the IO dispatcher that starts fetching when it
     * gains an active observer. This means user, getContentData and every direct call each hold a
     * separate instance with its own fetch.
     */
    fun fetchUserData() = liveData<WmsUser>(Dispatchers.IO) {
        fetchUserDataSuspend(this)
    }


    fun getBarcodeInformation(barcode: String?, url: String) {
        isLoading.set(true)
        viewModelScope.launch {
            // A null barcode is sent as an empty string. The token comes from PrefsManager's
            // static accessor rather than from the injected myPreferences.
            getBarcodeInformationSuspend(PrefsManager.getAccessToken(), "", "", barcode ?: "", url)
        }
    }

    fun sendFirebaseTokenToServer(token: String, request: FirebaseTokenRequest, url: String) {
        isLoading.set(true)
        viewModelScope.launch {
            sendFirebaseTokenToServerSuspend(token, request, url)
        }
    }

    val dashboardCounts = MutableLiveData<List<ToProcessCountItem>>()
    val dashboardAllData = MutableLiveData<Any?>()
    val licensingSubscriptionData = MutableLiveData<Any?>()
    val qualityDashboardData = MutableLiveData<Any?>()
    val firebaseTokenData = MutableLiveData<Any?>()
    /**
     * Getter-only alias, so observers of licensingDevices see exactly what is posted to
     * licensingSubscriptionData.
     */
    val licensingDevices: LiveData<Any?> get() = licensingSubscriptionData
    val syncStatus: LiveData<Any> get() = barcodeData
    val context: Application get() = application
    /**
     * Built during construction, after the fields above it, so every HomeViewModel has this user
     * stream ready to observe.
     */
    val user = fetchUserData()

    /**
     * This suspends the caller instead of launching a coroutine, so the caller's coroutine context
     * decides the thread.
     */
    suspend fun barcodeRoute(barcode: String?) = barcodeRouteSuspend(barcode)
    fun resetMoveLineQuantity() = viewModelScope.launch(Dispatchers.IO) { resetMoveLineQuantitySuspend() }
    /**
     * Unlike getBarcodeInformation, this passes an empty barcode, takes the token from its caller
     * and leaves isLoading untouched. It returns the Job so the caller can join or cancel it.
     */
    fun syncBarcodeData(token: String, url: String) = viewModelScope.launch { getBarcodeInformationSuspend(token, "", "", "", url) }
    fun getDashboardAllData(token: String, createDate: String?, writeDate: String?, url: String) =
        viewModelScope.launch { getDashboardAllDataSuspend(token, createDate, writeDate, url) }
    fun getContentData() = fetchUserData()
}
