/*
 * Holds landing screen state: a data-binding flag for an open dialog and a single-delivery queue
 * event. It also starts a user detail fetch on request.
 */
package com.pelterio.wms.ui.landing

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class LandingViewModel(val repository: BaseRepository, val inventoryRepository: InventoryRepository, productRepository: ProductsDetailsRepository) : ViewModel() {
    val isDialogOpen = ObservableBoolean(false)
    val isInQueue = SingleLiveEvent<Boolean>()

    /** Refreshes the stored user details that the drawer header observes. */
    fun prepare() {
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // its result is not used here.
        viewModelScope.launch {
            // The endpoint is the stored server URL with "api/user_detail" appended directly, so
            // the stored URL needs a trailing slash for the path to join.
            repository.fetchUserDetail(PrefsManager.getAccessToken(), PrefsManager.getServerUrl() + "api/user_detail")
        }
    }
}
