/*
 * Holds scan-screen state: a data-binding loading flag, the passed-in repository, an untyped
 * events stream and a nullable scan result, none of which this class changes itself.
 */
package com.pelterio.wms.ui.scan

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.SingleLiveEvent

class ScanViewModel(serverRepository: BaseRepository) : ViewModel() {
    val loading = ObservableBoolean(false)
    val repository : BaseRepository=serverRepository
    val events = MutableLiveData<Any?>()
    val scanResult = SingleLiveEvent<String?>()
}
