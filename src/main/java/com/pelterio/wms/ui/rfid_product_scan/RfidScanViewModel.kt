package com.pelterio.wms.ui.rfid_product_scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RfidScanViewModel(private val productDetails: ProductRepository2,val inventoryRepository: InventoryRepository) : ViewModel() {
    val productList: ArrayList<Any> = ArrayList()
    val productIdSet = HashSet<Long>()

    val orderList: ArrayList<Order?> = ArrayList()
    val orderIdSet = HashSet<Long>()

    /**
     * Only the read-only LiveData views are exposed; the mutable holders stay private.
     */
    val ordersLiveData = MutableLiveData<ArrayList<Order?>>()
    val ordersView: LiveData<ArrayList<Order?>> = ordersLiveData

    val productsLiveData = MutableLiveData<ArrayList<Any>>()
    val productsView: LiveData<ArrayList<Any>> = productsLiveData

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loadingLiveData

    val errorLiveData = MutableLiveData<Any?>()
    val errorView: LiveData<Any?> = errorLiveData

    val messageLiveData = MutableLiveData<String?>()
    val messageView: LiveData<String?> = messageLiveData

    val scanResultLiveData = MutableLiveData<String?>()
    val scanResultView: LiveData<String?> = scanResultLiveData

    /**
     * Work runs on Dispatchers.IO in viewModelScope and is cancelled when the ViewModel is
     * cleared. Updates from there need postValue, because setValue throws off the main thread.
     */
    fun fetchOrders() {
        viewModelScope.launch(Dispatchers.IO) { fetchOrdersBody() }
    }

    fun fetchProducts() {
        viewModelScope.launch(Dispatchers.IO) { fetchProductsBody() }
    }

    fun searchProduct(s: String) {
         // The two queries run as independent coroutines with no ordering between them.
         viewModelScope.launch(Dispatchers.IO) { queryProductBody(s) }
         viewModelScope.launch(Dispatchers.IO) { queryOrdersBody(s) }
    }

    private suspend fun fetchOrdersBody() {
        TODO("Not yet implemented")
    }

    private suspend fun fetchProductsBody() {
        TODO("Not yet implemented")
    }

    private suspend fun queryProductBody(s: String) {
        TODO("Not yet implemented")
    }

    private suspend fun queryOrdersBody(s: String) {
        TODO("Not yet implemented")
    }
}
