/*
 * Holds the inventory adjustment screen's state and turns it into adjust and relocate requests.
 * Search picks set the product, the source or relocation location, and the package, then reload
 * the stock details into LiveData once a product and a source location are both known. adjust and
 * relocate read the selected ids, set loading around the repository call and return its Response.
 * relocateFlag decides whether a picked location is the source or the target.
 */
package com.pelterio.wms.ui.inventory_adjustment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.AdjustInput
import com.pelterio.wms.data.model.RelocateInput
import com.pelterio.wms.data.model.Response
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.model.SearchItems
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.inventory_adjustments.AdjustmentRecords
import com.pelterio.wms.data.repository.inventory_adjustments.InventoryAdjustmentOperationsRepositoryImpl
import com.pelterio.wms.data.repository.inventory_adjustments.InventoryAdjustmentRepository
import com.pelterio.wms.data.repository.location.LocationRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.data.repository.search.SearchRepository
import com.pelterio.wms.utils.FormatUtils
import kotlinx.coroutines.launch
import com.pelterio.wms.ui.inventory_adjustment.barcodeOperation as applyBarcode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InventoryAdjustmentOperationViewModel(
    productsDetailsRepository: ProductsDetailsRepository,
    locationRepository: LocationRepository,
    val barcodeRepository: BarcodeRepository,
    private val inventoryOperationsRepository: InventoryAdjustmentRepository,
    private val inventoryAdjustmentRepository: AdjustmentRecords,
    val searchRepository: SearchRepository
) : ViewModel() {

    var itemId: Int? = null


    //Product IDs and Location IDs
    var productId: Int? = null

    private val _productName = MutableLiveData<String>()
    @JvmField val productName: MutableLiveData<String> = _productName

    var locationId: Int? = null
    private val _locationName = MutableLiveData<String>()
    @JvmField val locationName: MutableLiveData<String> = _locationName

    var relocationLocationId: Int? = null
    private val _relocateLocationName = MutableLiveData<String>()
    @JvmField val relocateLocationName: MutableLiveData<String> = _relocateLocationName

    var fromLocationId: Int? = null

    //Adjustment Fields
    private val _onHand = MutableLiveData<String>()
    @JvmField val onHand: MutableLiveData<String> = _onHand

    private val _lotSerial = MutableLiveData<String>()
    @JvmField val lotSerial: MutableLiveData<String> = _lotSerial

    private val _packageName = MutableLiveData<String>()
    @JvmField val packageName: MutableLiveData<String> = _packageName

    private val _availableQuantity = MutableLiveData<String>()
    @JvmField val availableQuantity: MutableLiveData<String> = _availableQuantity

    private val _reservedQuantity = MutableLiveData<String>()
    @JvmField val reservedQuantity: MutableLiveData<String> = _reservedQuantity

    var packageId: String? = null
    var lotNumber: String? = null
    var reason: String? = null
    var quantityId: Int? = null
    var remark: String? = null

    //Message to be displayed around component
    private val _message = MutableLiveData<String>()
    @JvmField val message: MutableLiveData<String> = _message

    //processing flags
    private val _loading = MutableLiveData(false)
    @JvmField val loading: MutableLiveData<Boolean> = _loading
    var relocateEnabled = false


    private val _relocateFlag = MutableLiveData(false)
    @JvmField val relocateFlag: MutableLiveData<Boolean> = _relocateFlag

    private val _submitEnabled = MutableLiveData(true)
    @JvmField val submitEnabled: MutableLiveData<Boolean> = _submitEnabled

    //fetch data based on the selected search item

    suspend fun applySearchItem(searchResult: SearchItem){
        // The category checks are independent. LiveData updates made with postValue arrive later,
        // but the ids change at once.
        if(searchResult.categoryItem?.data == SearchItems.productVariant.data){
            _productName.postValue(searchResult.name)
            productId = searchResult.id.toInt()
        }

        if(searchResult.categoryItem?.data == SearchItems.location.data){
            // While relocation mode is on, a picked location becomes the target; otherwise it
            // replaces the source location.
            if(_relocateFlag.value == true) {
                _relocateLocationName.postValue(searchResult.name)
                relocationLocationId = searchResult.id.toInt()
            }else{
                _locationName.postValue(searchResult.name)
                locationId = searchResult.id.toInt()
            }
        }

        if(searchResult.categoryItem?.data == SearchItems.packages.data){
            packageId = searchResult.id
            lotNumber = null
            _packageName.postValue(searchResult.name)
        }
        loadAdjustmentProduct()
    }

    // Looks up a scanned barcode and applies the matching item
    fun barcodeOperation(barcode: String) = viewModelScope.launch {
        applyBarcode(barcode)
    }

    suspend fun loadAdjustmentProduct() {
        // Return if productId or locationId is null
        if (productId == null || locationId == null) {
            return
        }
        if(_relocateFlag.value == true){
            return
        }
        val products = inventoryAdjustmentRepository.fetchAdjustmentProducts(
            productId!!,
            SearchItems.productVariant.data as String
        )
            .firstOrNull { it.locationId == locationId.toString() } ?: return
        updateProductDetails(products)

    }

    /**
     * It uses setValue, so it must run on the main thread, which viewModelScope provides. A null
     * or empty serial list shows an empty string, and a null quantity leaves its field null.
     */
    fun updateProductDetails(item: ProductDetails) {
        _lotSerial.value = item.lotSerialNumber?.firstOrNull() ?: ""
        _packageName.value = item.packageName
        _availableQuantity.value = item.availableQuantity?.let { FormatUtils.formatWhole(it) }
        _reservedQuantity.value = item.reservedQuantity?.let { FormatUtils.formatWhole(it) }
        _onHand.value = item.onHand?.let { FormatUtils.formatWhole(it) }
    }

    private var topResults = mutableListOf<String>()

    /**
     * Today's date is sent as yyyy-MM-dd in the default locale, or null if formatting fails.
     * counted comes from quantityId and lotId from reason. The cast needs the injected repository
     * to be InventoryAdjustmentOperationsRepositoryImpl; any other implementation makes it throw
     * ClassCastException.
     */
    suspend fun adjust(): Response {
        _loading.postValue(true)

        val stockTakeDate = Date()
        val dateTaken =
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(stockTakeDate) }
                .getOrNull()

        val adjustInput = AdjustInput(
            date = dateTaken,
            counted = quantityId,
            locationId = locationId,
            lotId = reason,
            packageId = packageId,
            productId = productId
        )

        val response = (inventoryOperationsRepository as InventoryAdjustmentOperationsRepositoryImpl).adjust(adjustInput)

        _loading.postValue(false)
        return response
    }


    /**
     * The checks run in order and stop at the first failure, before loading is set. Each failure
     * returns a failed Response whose message says what is missing: an item, a target, or a target
     * that differs from the source.
     */
    suspend fun relocate(): Response{
        lateinit var adjustmentRelocationResponse : Response

        if(itemId == null){
            return Response(false, "Please select product")
        } else if(relocationLocationId == null){
            return Response(false, "Please select relocation location")
        } else if(relocationLocationId == fromLocationId){
            return Response(false, "Please select different location")
        }
        _loading.postValue(true)

        if(lotNumber != null && lotNumber?.isEmpty() == true){
            lotNumber = null
        }
        // If the lot entry equals the package name, ignoring case, the item stays in that package
        // and only packageId is sent. Otherwise the lot entry names a new package and packageId is
        // dropped. For example, package "PK1" with lot "pk1" sends the id and no name. Two nulls
        // count as equal. These fields stay changed after the call.
        if(packageName.value.equals(lotNumber, true)){
            lotNumber = null
        }else{
            packageId = null
        }

        // packageId is sent only if it parses as an Int, so a non-numeric id becomes null. The
        // selected itemId is the only quant moved.
        adjustmentRelocationResponse = (inventoryOperationsRepository as InventoryAdjustmentOperationsRepositoryImpl).relocate(
            RelocateInput(
                RelocateInput.Relocate(
                    quantIds = listOf(itemId!!),
                    destLocationId = relocationLocationId,
                    destPackageId = (packageId)?.toIntOrNull(),
                    destPackageName = lotNumber,
                    message = remark
                )
            )
        )
        _loading.postValue(false)
        return adjustmentRelocationResponse
    }

}
