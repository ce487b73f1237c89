/*
 * Holds the state and server calls behind a manual sync screen. Each get… suspend method casts
 * serverRepository to FromServerRepositoryImpl and awaits one fetch. It then reports the AppResult
 * through errorMessage: null on success, the exception message on error. getSourceInformation also
 * publishes its data in mutableSourceData. sync launches syncBody in viewModelScope, while
 * uploadSync runs three steps in order: push saved inventory operations, send each stored batch
 * validation, then call validate, which runs validateBody on the IO dispatcher and ends by turning
 * progress off.
 */
package com.pelterio.wms.ui.manualsync

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepositoryImpl
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The casts in the methods below mean serverRepository must be a FromServerRepositoryImpl, and for
 * uploadSync inventoryRepository must be an InventoryRepositoryImpl, or a ClassCastException is
 * thrown.
 */
class ManualSyncViewModel constructor(
    val serverRepository: BaseRepository,
    val inventoryRepository: InventoryRepository,
    val myPreferences: PrefsManager,
    val application: Application,
    val productRepository: ProductsDetailsRepository
) : ViewModel() {


    /**
     * Starts false, and is an ObservableBoolean so data binding layouts can read it directly.
     */
    @JvmField val isLoading = ObservableBoolean(false)
    /** Tints the sync card in the primary colour; the card binding reads it. */
    @JvmField val isCardPrimary = MutableLiveData<Boolean>()



    /**
     * A MutableSharedFlow with default settings keeps no replay, so a collector only receives
     * strings emitted while it is collecting.
     */
    val mutableEvents = MutableSharedFlow<String>()
    /**
     * This is the same object as mutableEvents, not a read-only view, so anyone holding events can
     * also emit.
     */
    val events = mutableEvents


    /**
     * Starts true, so a screen observing progress shows it busy until validate posts false.
     */
    val mutableProgress = MutableLiveData(true)
    val progress: LiveData<Boolean> = mutableProgress

    val mutableSyncState = MutableLiveData<Any?>()



    val mutableValidation = MutableLiveData<Any?>()



    val mutableSourceData = MutableLiveData<Any>()




    val mutableUserDetail = MutableLiveData< Any?>()


    /**
     * Cleared to null after each successful fetch and set to the exception message after a failed
     * one. The methods assign value directly, so they must run on the main thread, as
     * LiveData.setValue requires.
     */
    val errorMessage: SingleLiveEvent<String?> = SingleLiveEvent()




    /**
     * checkedId, lastServerId and lastServerName are required despite their nullable types. The !!
     * operators throw NullPointerException if any of them is null, before any request is made.
     */
    suspend fun getBarcodeInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchBarcodeInformation(
            checkedId!! ,
            lastServerId!!, lastServerName!!,
        )) {
            is AppResult.Success -> {



                errorMessage.value = null

            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            // A Loading result leaves errorMessage unchanged.
            AppResult.Loading -> {

            }
        }
    }




    /**
     * Only checkedId and lastServerName are passed on, so a null lastServerId does not throw here.
     */
    suspend fun getBatchInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchBatchInformation(
            checkedId!! ,
            lastServerName!!,
        )) {
            is AppResult.Success -> {

           errorMessage.value = null

            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }




    /**
     * Passes checkedId and lastServerId to fetchDashboard, and a null in either throws
     * NullPointerException.
     */
    suspend fun getDashboard(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchDashboard(
            checkedId!! ,
            lastServerId!!,
        )) {
            is AppResult.Success -> {


             errorMessage.value = null

            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }




    /**
     * Needs non-null checkedId, lastServerId and lastServerName for fetchLocations.
     */
    suspend fun getLocationInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchLocations(
            checkedId!! ,
            lastServerId!!, lastServerName!!,
        )) {
            is AppResult.Success -> {

     errorMessage.value = null
            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }




    /**
     * Needs non-null checkedId and lastServerName, and its outcome is visible only through
     * errorMessage.
     */
    suspend fun getQualityAlertStageInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchQualityAlertStages(
            checkedId!! ,
            lastServerName!!,
        )) {
            is AppResult.Success -> {



            errorMessage.value = null

            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }


    /**
     * Needs non-null checkedId and lastServerName for fetchQualityDashboard.
     */
    suspend fun getQualityDashboardInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchQualityDashboard(
            checkedId!! ,
            lastServerName!!,
        )) {
            is AppResult.Success -> {

                errorMessage.value = null
            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }


    /**
     * Needs non-null checkedId and lastServerName for fetchQualityDetails.
     */
    suspend fun getQualityDetailsInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchQualityDetails(
            checkedId!! ,
            lastServerName!!,
        )) {
            is AppResult.Success -> {



              errorMessage.value = null
            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }


    /**
     * Unlike the other fetches, a success also stores successData in mutableSourceData, so
     * observers receive the replaced source information. On error the previous mutableSourceData
     * value stays.
     */
    suspend fun getSourceInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?,
        lastServerName: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).replaceSourceInformation(
            checkedId!! ,
            lastServerName!!,
        )) {
            is AppResult.Success -> {
                mutableSourceData.value = result.successData

                errorMessage.value = null
            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }

    /**
     * Needs non-null checkedId and lastServerId for fetchUserDetail.
     */
    suspend fun getUserDetailInformation(
        checkedId: String?,
        serverProtocol: String,
        serverUrl: String,
        lastServerId: String?
    ) {
        when (val result = (serverRepository as FromServerRepositoryImpl).fetchUserDetail(
            checkedId!! ,
            lastServerId!!,
        )) {
            is AppResult.Success -> {
                errorMessage.value = null
            }
            is AppResult.Error -> {
                errorMessage.value = result.exception.message
            }
            AppResult.Loading -> {

            }
        }
    }


    /** Uploads the stored operations and downloads fresh data, in the view model's scope. */
    fun sync() {
        // Returns at once. The launched coroutine is cancelled if the view model is cleared.
        viewModelScope.launch { syncBody() }
    }

    // Uploads any saved operations to the server, then validates
    suspend fun uploadSync() {

        // The cast requires inventoryRepository to be an InventoryRepositoryImpl.
        val savedOperations  = (inventoryRepository as InventoryRepositoryImpl).getSavedOperations()
        // Skips the upload when the saved list is null or empty, so no sync request goes out when
        // there is nothing stored offline.
        if (!savedOperations.isNullOrEmpty()) {
            (inventoryRepository as InventoryRepositoryImpl).sync(savedOperations)
        }
        // Batch validations stored offline; batchWaveValidate clears each one the server answers.
        (serverRepository as FromServerRepositoryImpl).validateBatchWaveRequestDAO.loadAll().forEach {
            // The endpoint is the stored server URL with the relative path appended, so serverUrl
            // must end with a slash. A base ending in "/" yields ".../api/post_batch_validate",
            // while one without the slash joins the path onto its last segment. Each call is
            // awaited before the next starts.
            serverRepository.batchWaveValidate(it, myPreferences.accessToken, myPreferences.serverUrl + "api/post_batch_validate")
        }




            /// Validation

            validate()

    }


    /**
     * Switches to Dispatchers.IO for its whole body, so the caller's thread is not blocked while
     * validateBody runs.
     */
    private suspend fun validate() = withContext(Dispatchers.IO) {
        validateBody()
        // Uses postValue rather than setting value because this runs on an IO thread. Progress
        // turns false only after validateBody completes, and not at all if it throws.
        mutableProgress.postValue(false)
    }



}
