package com.pelterio.wms.ui.operationdetails

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OperationDetailsViewModel(
    val serverRepository: BaseRepository,
    val myPreferences: PrefsManager
) : ViewModel() {
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading = ObservableBoolean(false)

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = _loading

    private val _batches: MutableLiveData<List<BatchDataItem>> = MutableLiveData()
    val batches: LiveData<List<BatchDataItem>> = _batches

    private val _message: MutableLiveData<String> = MutableLiveData()
    private val _navigationEvent = SingleLiveEvent<Boolean>()

    fun fetchBatchWave(isWave: Boolean) {
        // postValue is needed because this runs on the IO dispatcher; setValue off the main thread
        // would throw. Each call replaces the whole list.
        viewModelScope.launch(Dispatchers.IO) {
            _batches.postValue(serverRepository.fetchBatchWave(isWave))
        }
    }
}
