/*
 * Signs a user in against a server given by its base URL and then starts the first data download.
 * login fetches the server's database list, asks for an access token for the first listed
 * database, and on success stores the token, server URL and first warehouse id through
 * PrefsManager's shared editor before loading required data and setting the first-run status. Each
 * get* method starts a task object in viewModelScope, handing it this ViewModel, after raising
 * isLoading, the loading flag both paths share.
 */
package com.pelterio.wms.ui.login

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.data.model.WebDatabaseResponse
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.TokenRepository
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    val tokenRepository: TokenRepository,
    val repository: BaseRepository,
    val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * Exposed as a plain field so binding layouts and Java code read it directly; login clears it
     * before each return and before rethrowing a lookup failure, while launchTask only sets it.
     */
    @JvmField val isLoading = ObservableBoolean(false)
    val databaseLiveData = MutableLiveData<Any?>()
    val accessTokenLiveData = MutableLiveData<Any?>()
    val navigationEvent = SingleLiveEvent<String?>()

    /**
     * Returns true only when the token call succeeds with status true; other failures return
     * false, except a host lookup failure in the first request, which is rethrown to the caller
     * instead.
     */
    suspend fun login(url: String, username: String, password: String) : Boolean {
        isLoading.set(true)

        // The url is joined with no separator, so it must end in a slash: a base of "x/" gives
        // "x/web/database/list", while "x" would give "xweb/database/list".
        val webDatabaseResponse = tokenRepository.getWebDatabase(
            request = DatabaseRequest(""),
            url = "${url}web/database/list"
        )

        if(webDatabaseResponse !is AppResult.Success){
            if(webDatabaseResponse is AppResult.Error &&webDatabaseResponse.exception is UnknownHostException ){
                isLoading.set(false)
                throw  webDatabaseResponse.exception
            } else{
            isLoading.set(false)
            return false
        }}

        // Logs in to the first listed database. A null result or an empty list sends a null
        // dbName.
        val databaseName = (webDatabaseResponse.successData as WebDatabaseResponse).result?.firstOrNull()

        val tokenResponse = tokenRepository.getAccessToken(
            request = TokenRequest(username = username,
                password = password,
                dbName = databaseName),
            url = "${url}api/auth/login"
        )


        // Casting successData to a nullable Token means a null body yields a null status, which
        // fails the != true check and returns false instead of throwing.
        if(tokenResponse !is AppResult.Success || (tokenResponse.successData as Token?)?.status != true) {
            isLoading.set(false)
            return false
        } else {
            (tokenResponse.successData as Token?)?.let { token ->
                PrefsManager.editor.putString("access-token", token.accessToken)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so these values can be read before loadRequiredData starts.
                PrefsManager.editor.apply()
                PrefsManager.editor.putString("server_url", url)
                PrefsManager.editor.apply()
                // Only the first warehouse id is kept; a null or empty list passes null, which
                // SharedPreferences treats as removing the key.
                PrefsManager.editor.putString("warehouse_id", token.warehouseId?.firstOrNull())
                PrefsManager.editor.apply()
                // login suspends here until the data load returns, so the first-run flag and the
                // cleared loading state follow it.
                loadRequiredData()
                prefsManager.setFirstStatus(true)
                isLoading.set(false)
                return true
            }
            isLoading.set(false)
            return false
        }
    }

    private suspend fun loadRequiredData() {
        // withContext does not return until coroutines started in the passed scope complete, so
        // work that LoadRequiredDataAll starts there on the IO dispatcher still holds up login.
        withContext(Dispatchers.IO) { LoadRequiredDataAll(this@LoginViewModel).run(this) }
    }

    /**
     * The job belongs to viewModelScope and is cancelled when the ViewModel is cleared; clearing
     * isLoading is left to the task.
     */
    private fun launchTask(task: suspend () -> Unit) = viewModelScope.launch { isLoading.set(true); task() }
    fun getWebDatabase(request: DatabaseRequest, url: String) = launchTask { WebDatabaseTask(this, request, url).run() }
    fun getAccessToken(request: TokenRequest, url: String) = launchTask { AccessTokenTask(this, request, url).run() }
    fun getDashboard(token: String, createDate: String, writeDate: String, url: String) = launchTask { DashboardTask(this, token, createDate, writeDate, url).run() }
    fun getUserDetailInformation(token: String, createDate: String, writeDate: String, url: String) = launchTask { UserDetailTask(this, token, createDate, writeDate, url).run() }
    fun getSourceInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { SourceInformationTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getProductDetailInformation(token: String, createDate: String, writeDate: String, barcode: String, url: String) = launchTask { ProductDetailTask(this, token, createDate, writeDate, barcode, url).run() }
    fun getBatchInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { BatchInformationTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getLocationInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { LocationTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getBarcodeInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { BarcodeInformationTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getQualityDashboardInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { QualityDashboardTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getQualityDetailsInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { QualityDetailsTask(this, token, createDate, writeDate, typeId, url).run() }
    fun getQualityAlertStageInformation(token: String, createDate: String, writeDate: String, typeId: String, url: String) = launchTask { QualityAlertStageTask(this, token, createDate, writeDate, typeId, url).run() }
    /**
     * The licensing calls take a key and secret where the other calls pass create and write dates.
     */
    fun getLicensingCustomerInformation(token: String, key: String, secret: String, typeId: String, url: String) = launchTask { LicensingCustomerTask(this, token, key, secret, typeId, url).run() }
    fun getLicensingOrderInformation(token: String, key: String, secret: String, typeId: String, url: String) = launchTask { LicensingOrderTask(this, token, key, secret, typeId, url).run() }
    fun getLicensingSubscriptionInformation(token: String, key: String, secret: String, typeId: String, url: String) = launchTask { LicensingSubscriptionTask(this, token, key, secret, typeId, url).run() }
    fun getLicensingDeviceInformation(token: String, key: String, secret: String, typeId: String, url: String) = launchTask { LicensingDeviceTask(this, token, key, secret, typeId, url).run() }

}
