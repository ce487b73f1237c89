package com.pelterio.wms.ui.productinfo

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import com.pelterio.wms.utils.SingleLiveEvent

class ProductInfoViewModel(
    val serverRepository: BaseRepository,
    val printOperationsRepository: PrintOperationsRepository
) : ViewModel() {
    /**
     * Set by ProductInfoObserver from the first shown product and read when opening the details
     * screen.
     */
    var productId: Int? = null
    val isLoading = ObservableBoolean(false)
    val singleEvent = SingleLiveEvent<Void>()
    /**
     * Typed Any so one observer can accept either response shape.
     */
    val resultLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()

}
