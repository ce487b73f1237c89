package com.pelterio.wms.ui.profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class ProfileViewModel(
    val repository: BaseRepository
) : ViewModel() {

    @JvmField val loadingData = ObservableBoolean(false)
    /**
     * Typed Any? because ProfileObserver casts each value according to its kind.
     */
    val userObserver = MutableLiveData<Any?>()
    val initializerObserver = MutableLiveData<Any?>()
    val errorMessage = SingleLiveEvent<String?>()

    fun getUserDetailInformationOnly(token: String, name: String, email: String, url: String) {
        viewModelScope.launch {
            // postValue works off the main thread. Only the last value posted before delivery
            // reaches observers; a failed fetch posts nothing. The job is cancelled when the view
            // model is cleared.
            (repository.fetchUserDetail(token, url) as? AppResult.Success)?.let { userObserver.postValue(it.successData) }
        }
    }
}
