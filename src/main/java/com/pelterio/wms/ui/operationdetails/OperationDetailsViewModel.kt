/*
 * Holds the observable state for the operation details screens, which views read through data
 * binding or LiveData observers. A data-binding loading flag sits beside three LiveData streams: a
 * source info list, a batch list and a private message, plus a private one-shot navigation event.
 * Each public list comes as a writable field paired with a read-only view of the same object.
 */
package com.pelterio.wms.ui.operationdetails

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.SourceInfoData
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
    @JvmField val isLoading = ObservableBoolean(false)

    /**
     * Public and writable; loading is the same object typed as LiveData, so any value set here is
     * what observers of loading receive, null included.
     */
    val mutableLoading: MutableLiveData<List<SourceInfoData>?> = MutableLiveData()
    val loading: LiveData<List<SourceInfoData>?> = mutableLoading

    /**
     * The batch fragment hands each emitted value to its ListAdapter, so setting null here clears
     * the list on screen.
     */
    val mutableBatches: MutableLiveData<List<BatchDataItem>?> = MutableLiveData()
    val batches: LiveData<List<BatchDataItem>?> = mutableBatches

    private val _message: MutableLiveData<String> = MutableLiveData()
    private val _navigationEvent = SingleLiveEvent<Boolean>()
}
