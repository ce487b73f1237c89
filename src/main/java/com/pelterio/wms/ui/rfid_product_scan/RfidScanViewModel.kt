/*
 * Keeps product and order collections and LiveData outputs for a scan screen, and starts load and
 * search work in coroutines on the IO dispatcher that all hold one mutex, so no two bodies
 * overlap.
 */
package com.pelterio.wms.ui.rfid_product_scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.RfidUiOrder
import com.pelterio.wms.data.model.RfidUiProduct
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.data.model.order.RfidOrderData
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RfidScanViewModel(val productDetails: ProductsDetailsRepository,val inventoryRepository: InventoryRepository) : ViewModel() {
    /**
     * These ArrayList and HashSet fields are not thread-safe and are public, so any code touching
     * them off the IO bodies below should hold collectionsLock too.
     */
    val productList: ArrayList<Product> = ArrayList()
    val productIdSet = HashSet<RfidUiProduct>()

    val orderList: ArrayList<Order> = ArrayList()
    val orderIdSet = HashSet<RfidUiOrder>()

    /**
     * Taken around every body launched here, so at most one fetch or query body runs at a time.
     */
    private val collectionsLock = Mutex()

    val ordersLiveData = MutableLiveData<List<ProductData>>()
    /**
     * Each MutableLiveData is exposed through a read-only view; bodies on Dispatchers.IO must use
     * postValue, since setValue needs the main thread.
     */
    val ordersView: LiveData<List<ProductData>> = ordersLiveData

    val productsLiveData = MutableLiveData<Boolean>()
    val productsView: LiveData<Boolean> = productsLiveData

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loadingLiveData

    val errorLiveData = MutableLiveData<List<RfidOrderData>>()
    val errorView: LiveData<List<RfidOrderData>> = errorLiveData

    val messageLiveData = MutableLiveData<Boolean>()
    val messageView: LiveData<Boolean> = messageLiveData

    val scanResultLiveData = MutableLiveData<Boolean>()
    val scanResultView: LiveData<Boolean> = scanResultLiveData

    fun fetchOrders() {
        viewModelScope.launch(Dispatchers.IO) { collectionsLock.withLock { fetchOrdersBody() } }
    }

    fun fetchProducts() {
        viewModelScope.launch(Dispatchers.IO) { collectionsLock.withLock { fetchProductsBody() } }
    }

    fun searchProduct(s: String) {
         // Two separate coroutines wait on the same lock, so the queries run one after the other,
         // in no fixed order.
         viewModelScope.launch(Dispatchers.IO) { collectionsLock.withLock { queryProductBody(s) } }
         viewModelScope.launch(Dispatchers.IO) { collectionsLock.withLock { queryOrdersBody(s) } }
    }
}
