package com.pelterio.wms.ui.profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class ProfileViewModel(
    val serverRepository: BaseRepository
) : ViewModel() {

    val loading = ObservableBoolean(false)
    /**
     * Typed Any? because ProfileObserver casts each value according to its kind.
     */
    val userDetail = MutableLiveData<Any?>()
    val message = MutableLiveData<Any?>()
    val helper = SingleLiveEvent()

    fun getUserDetailInformationOnly(token: String, name: String, email: String, url: String) {
        viewModelScope.launch {
            // postValue works off the main thread. Only the last value posted before delivery
            // reaches observers. The job is cancelled when the view model is cleared.
            userDetail.postValue(serverRepository.getUserDetail(token, name, email, url))
        }
    }
}
