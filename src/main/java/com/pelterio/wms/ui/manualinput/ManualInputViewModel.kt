/*
 * View model on a BaseRepository with a loading flag for binding and private holders for source
 * info lists and single-shot events.
 */
package com.pelterio.wms.ui.manualinput

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.utils.SingleLiveEvent

class ManualInputViewModel(val serverRepository: BaseRepository) :
    ViewModel() {
    /**
     * JvmField lets layouts read loading as a plain field.
     */
    @JvmField val loading = ObservableBoolean(false)

    private val _serverProducts = MutableLiveData<List<SourceInfoData>?>()
    private val _liveEvent = SingleLiveEvent<Any>()
}
