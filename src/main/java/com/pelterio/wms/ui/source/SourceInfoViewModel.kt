/*
 * Loads an order by code from the inventory repository on a background coroutine and exposes the
 * order, its product list and a loading flag as LiveData for the fragment to observe.
 */
package com.pelterio.wms.ui.source

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SourceInfoViewModel(
    serverRepository: BaseRepository,
    private val inventoryRepository: InventoryRepository
) : ViewModel() {

    val url = ObservableBoolean(false)

    var itemAddedWithIntent = MutableLiveData<Intent>()
    val displayApiError = SingleLiveEvent<Bundle>()

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> = _order

    /**
     * Derived from order, so it emits on every order update; a null moveProducts becomes an empty
     * list, and the mapping runs only while observed.
     */
    val moveProductsLiveData: LiveData<List<Product>> = order.map { it.moveProducts ?: emptyList() }

    fun fetchOrder(code: String?) {
        // Runs on the IO dispatcher, so every LiveData update below uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // A null code launches no work and leaves isLoading untouched.
            code?.let {
                _isLoading.postValue(true)
                inventoryRepository.orderDetailsFlow(code)
                    .collect {
                        _order.postValue(it)
                    }
                // Reached only once the flow completes, so the flag stays on for as long as the
                // repository keeps emitting.
                _isLoading.postValue(false)
            }
        }
    }
}
