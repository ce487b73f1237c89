package com.pelterio.wms.ui.login

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val repository: TokenRepository,
    private val serverRepository: BaseRepository,
    private val myPreferences: PrefsManager
) : ViewModel() {

    val loading = ObservableBoolean(false)
    val resultLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()
    val singleLiveEvent = SingleLiveEvent<Any?>()

    /**
     * Returns true only when a token with status true arrives and is stored. An unknown-host error
     * is rethrown so the caller can tell an unreachable server apart from a rejected login. The
     * loading flag is cleared on every exit.
     */
    suspend fun login(url: String, username: String, password: String) : Boolean {
        loading.set(true)

        val webDatabaseResponse = repository.getWebDatabase(
            request = DatabaseRequest(""),
            url = "${url}web/database/list"
        )

        if(webDatabaseResponse !is AppResult.Success){
            if(webDatabaseResponse is AppResult.Error &&webDatabaseResponse.exception is UnknownHostException ){
                loading.set(false)
                throw  webDatabaseResponse.exception
            } else{
            loading.set(false)
            return false
        }}

        // Logs in to the first listed database. A null result sends a null dbName, and an empty
        // list makes first() throw.
        val databaseName = (webDatabaseResponse.successData as WebDatabaseResponse).result?.first()

        val tokenResponse = repository.getAccessToken(
            request = TokenRequest(username = username,
                password = password,
                dbName = databaseName),
            url = "${url}api/auth/login"
        )


        // A successful call whose token status is not true still counts as a failed login.
        if(tokenResponse !is AppResult.Success || (tokenResponse.successData as Token?)?.status != true) {
            loading.set(false)
            return false
        } else {
            (tokenResponse.successData as Token?)?.let { token ->
                PrefsManager.editor.putString("access-token", token.accessToken)
                PrefsManager.editor.apply()
                PrefsManager.editor.putString("server_url", url)
                PrefsManager.editor.apply()
                // Only the first warehouse id is kept, and it is null when the token has none.
                PrefsManager.editor.putString("warehouse_id", token.warehouseId?.first())
                PrefsManager.editor.apply()
                loadRequiredData()
                // The first-status flag is set only after the token, URL and warehouse have been
                // written.
                myPreferences.setFirstStatus(true)
                loading.set(false)
                return true
            }
            loading.set(false)
            return false
        }
    }

    private suspend fun loadRequiredData() {
        withContext(Dispatchers.IO) {
        }
    }

}
