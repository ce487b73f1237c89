package com.pelterio.wms.ui.inventory_adjustment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.inventory_adjustments.AdjustmentRecords
import com.pelterio.wms.data.repository.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryAdjustmentViewModel(
    private val inventoryAdjustment: AdjustmentRecords,
    private val searchRepository: SearchRepository,
    private val barcodeRepository: BarcodeRepository
) : ViewModel() {

    var selectedItem: SearchItem? = null

    private val _product = MutableLiveData<Any?>()
    val product: MutableLiveData<Any?> = _product

    private val _searchText = MutableLiveData<String>()
    val searchText: MutableLiveData<String> = _searchText

    private val _searchResults = MutableLiveData<List<Any>?>()
    val searchResults: MutableLiveData<List<Any>?> = _searchResults

    // Status Message
    private val _statusMessage = MutableLiveData("Please search for Product, Model, Lot/Serial, Location or Package for Inventory Adjustment.")
    val statusMessage: MutableLiveData<String> = _statusMessage

    /**
     * The old message is cleared first, so an earlier "No results found" does not linger. An empty
     * list is still published, and setValue requires the main thread.
     */
    suspend fun searchProduct(productName: String, productId: Int) {
        _statusMessage.value = ""

        val products = inventoryAdjustment.fetchAdjustmentProducts(productId, productName)

        if (products.isEmpty()) {
            _statusMessage.value = "No results found"
        }
        _searchResults.value = products
    }

    /**
     * The lookup runs on Dispatchers.IO, off the main thread.
     */
    fun barcodeOperation(barcode: String) = viewModelScope.launch(Dispatchers.IO) {
        when (val item = barcodeRepository.searchBarcode(barcode).toSearchItem()) {
            is SearchItem -> {
                item
            }
            null -> {
                null
            }
            else -> {
                null
            }
        }
    }

    fun clear() {
        _searchResults.value = emptyList()
        _searchText.value = ""
        // This matches the initial status text, so clear restores the starting screen state.
        _statusMessage.value = "Please search for Product, Model, Lot/Serial, Location or Package for Inventory Adjustment."
    }
}
