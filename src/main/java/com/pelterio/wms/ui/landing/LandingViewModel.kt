package com.pelterio.wms.ui.landing

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductRepository2
import com.pelterio.wms.utils.SingleLiveEvent

class LandingViewModel(val serverRepository: BaseRepository, val inventoryRepository: InventoryRepository, productRepository: ProductRepository2) : ViewModel() {
    /**
     * ObservableBoolean lets data binding track the dialog state.
     */
    val isDialogOpen = ObservableBoolean(false)
    /**
     * Observed through the pending flag, so each value is delivered once and not replayed.
     */
    val isInQueue = SingleLiveEvent<Boolean>()
}
