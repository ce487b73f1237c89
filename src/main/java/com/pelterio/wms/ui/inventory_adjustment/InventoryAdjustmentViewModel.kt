/*
 * Holds the state of the inventory adjustment screen and runs its lookups in viewModelScope. A
 * barcode is routed by the barcode repository and mapped through PairConstants.defaultMap to a
 * category, then searched, and its first hit goes into the same product lookup a picked search
 * item uses. That lookup fetches adjustment products for the item's id and category and publishes
 * them, while loadingStatus stays true for as long as it runs.
 */
package com.pelterio.wms.ui.inventory_adjustment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.data.repository.inventory_adjustments.AdjustmentRecords
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.search.SearchRepository
import com.pelterio.wms.utils.PairConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryAdjustmentViewModel @Inject constructor(
    private val inventoryAdjustmentRepository: AdjustmentRecords,
    private val searchRepository: SearchRepository,
    private val barcodeRepository: BarcodeRepository
) : ViewModel() {

    // Status LiveData
    private val productSource = MutableLiveData(false)
    private val searchTextSource = MutableLiveData<String?>()
    private val searchResultsSource = MutableLiveData<List<Any>?>()
    private val statusMessageSource = MutableLiveData<String?>("Please search for Product, Model, Lot/Serial, Location or Package for Inventory Adjustment.")

    /**
     * loadingStatus is backed by productSource, which is set to true when each lookup starts and
     * to false when it ends.
     */
    val loadingStatus: LiveData<Boolean?> = productSource
    val searchText: LiveData<String?> = searchTextSource
    val searchResults: LiveData<List<Any>?> = searchResultsSource
    val statusMessage: LiveData<String?> = statusMessageSource

    private var product: ProductDetails? = null
    /**
     * Every lookup sets this, whether it came from a search or a barcode, so an "ok" result can
     * run the same lookup again.
     */
    var selectedItem: SearchItem? = null

    /**
     * Clears the results and the message but keeps searchText and selectedItem.
     */
    fun clear() {
        productSource.value = false
        searchResultsSource.value = null
        statusMessageSource.value = null
    }

    fun barcodeOperation(barcode: String) {
        viewModelScope.launch {
            productSource.setValue(true)
            val route = barcodeRepository.barcodeRoute(barcode)
            // A route missing from the map gives null, which is handled like an empty category.
            val item = PairConstants.defaultMap[route]
            if (!item.isNullOrEmpty()) {
                val response = searchRepository.search(item, barcode)
                if (response.isNotEmpty()) {
                    val firstItem = response.firstOrNull() ?: return@launch
                    // the category travels in the item's data so the product lookup can use it
                    val updatedItem = firstItem.copy(categoryItem = Item("", data = item))
                    // join waits for the product lookup, so the loading flag drops only after its
                    // results are published.
                    searchProduct(updatedItem).join()
                    productSource.setValue(false)
                } else {
                    productSource.setValue(false)
                    searchResultsSource.setValue(emptyList())
                    statusMessageSource.setValue("No results found")
                }
            } else {
                productSource.setValue(false)
                searchResultsSource.setValue(emptyList())
                statusMessageSource.setValue("Scan valid barcode")
            }
        }
    }

    fun searchProductAsync(selected: SearchItem) {
        viewModelScope.launch {
            productSource.setValue(true)
            searchProduct(selected).join()
            productSource.setValue(false)
        }
    }

    /**
     * Launches its own coroutine and returns the Job, and callers join it so the loading flag
     * covers the whole lookup. The search text reads "category : name", so a category "Shelf" with
     * name "B-04" gives "Shelf : B-04", or just "B-04" when the category name is empty.
     */
    private fun searchProduct(selected: SearchItem) = viewModelScope.launch {
        selectedItem = selected
        val categoryName = selected.categoryItem?.name
        // set text
        searchTextSource.setValue(
            buildString {
                if (!categoryName.isNullOrEmpty()) {
                    append(categoryName)
                    append(" : ")
                }
                append(selected.name)
            }
        )
        // Without category data nothing is fetched, and the earlier results and message stay on
        // screen.
        val category = selected.categoryItem?.data
        if (category != null) {
            searchProduct(category as String, selected.id.toInt())
        }
    }

    private suspend fun searchProduct(category: String, id: Int) {
        val products = inventoryAdjustmentRepository.fetchAdjustmentProducts(id, category)
        loadProductResults(products)
    }

    /**
     * product keeps the first entry. On a null or empty list searchResults is left as it was and
     * only the message changes.
     */
    private fun loadProductResults(productList: List<ProductDetails>?) {
        product = productList?.firstOrNull()
        if (productList.isNullOrEmpty()) {
            statusMessageSource.value = "No results found"
        } else {
            searchResultsSource.value = productList
            inventorySelectedOperation()
        }
    }

    private fun inventorySelectedOperation() {
        productSource.value = false
    }
}
