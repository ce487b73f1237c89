/*
 * Drives the inventory operation screen. prepare loads the order for scannedBarcode on the IO
 * dispatcher and splits its products into loose lines and packages held in LiveData. Scanning,
 * packing, unpacking and quantity edits then rewrite those lists. save and validate both send the
 * snapshot built by operation(), and user texts leave through responseMessages. scannedBarcode
 * must be set before prepare, and save, validate and putInPack do nothing until an order is
 * loaded.
 */
package com.pelterio.wms.ui.inventory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.data.model.order.Operation
import com.pelterio.wms.data.model.order.OperationType
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.barcode.Command
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.data.repository.location.LocationRepository2
import com.pelterio.wms.data.repository.packages.PackagesRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsItems
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController

/**
 * State of one inventory operation (picking, delivery ...): the order opened by its barcode, its loose
 * products and packages, quality checks, and the save / validate / pack / print actions.
 */
class InventoryOperationsViewModel(
    val inventoryRepository: InventoryRepository,
    private val barcodeRepository: BarcodeRepository,
    private val qualityCheckRepository: InventoryQualityRepository,
    val printRepository: PrintOperationsRepository,
    private val locationRepository: LocationRepository2,
    private val packagesRepository: PackagesRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Must be set before prepare, which returns at once while it is null; operation() also sends
     * it under the barcode key.
     */
    var scannedBarcode: String? = null
    /**
     * Set by prepare. It stays null before loading or when no order matched, and save, validate
     * and putInPack then return without acting.
     */
    var order: Order? = null
    val operationType: OperationType? get() = order?.operationType

    /**
     * Set to true by counting, packing, unpacking and quantity edits; nothing in this class sets
     * it back to false.
     */
    @JvmField var isModified = false
    /**
     * Takes the result of each save and becomes true after a successful validate.
     */
    @JvmField var isSaved = false

    val products = MutableLiveData<List<Product>>(emptyList())
    val packages = MutableLiveData<List<Package>>(emptyList())
    val location = MutableLiveData<Location?>()
    val qualityChecks = MutableLiveData<List<QualityCheck>>(emptyList())
    val operationState = MutableLiveData(false)
    val permissionFlags = MutableLiveData(Pair(false, false))
    /**
     * Exposes permissionFlags read-only; the pair starts as (false, false) and is read as the
     * close and racks permission flags.
     */
    val operationEvent: LiveData<Pair<Boolean, Boolean>> = permissionFlags
    // Read by InventoryItemBinding (fragment_inventory_operations).
    @JvmField val itemPlaceholderText = MutableLiveData<String>()
    @JvmField val allowAddWithWrite = MutableLiveData(false)
    @JvmField val selectedOperationType = MutableLiveData<OperationType?>()
    @JvmField val isBottomCardEnabled = MutableLiveData(false)
    @JvmField val itemScanValidation = MutableLiveData(false)
    @JvmField val isBottomCardEnabled2 = MutableLiveData(false)
    @JvmField val isAddCaseButtonVisible = MutableLiveData(false)
    @JvmField val allow2Search = MutableLiveData(false)
    /**
     * Created with no replay and no extra buffer. A message emitted while nobody collects
     * responseMessages is dropped, and with collectors present emit suspends until each one takes
     * it.
     */
    private val messages = MutableSharedFlow<String>()
    val responseMessages: SharedFlow<String> = messages

    /** Refreshes the stored data, then loads the order named by the scanned barcode. */
    fun prepare() {
        // Without a barcode nothing is loaded, and the loading state is left unchanged.
        val barcode = scannedBarcode ?: return
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // A failing refresh is swallowed, so the lookup below still runs on the data already
            // stored.
            runCatching { inventoryRepository.prepare() }
            val found = inventoryRepository.orderDetails(barcode)
            order = found
            // Posted before the null check, so a miss resets the selected type to null.
            selectedOperationType.postValue(found?.operationType)
            if (found == null) {
                messages.emit("Operation $barcode not found")
            } else {
                val all = found.products ?: emptyList()
                // Loose products are those not inside a package, and each is wrapped in a
                // ProductData copy.
                products.postValue(all.filter { !it.isInsideThePackage }.map { ProductData(it) })
                // Packed products are grouped by package name, and each package takes its id from
                // its first item. For example, A and B in PK1 and C in PK2 give two packages: PK1
                // holding A and B, and PK2 holding C.
                packages.postValue(all.filter { it.isInsideThePackage }.groupBy { it.packageName }
                    .map { (name, items) -> PackageData(items.first().packageId, name, items) })
                // Only the last location id is looked up; a missing or empty id list posts a null
                // location.
                location.postValue(found.locationId?.lastOrNull()?.let { locationRepository.location(it) })
                // A loaded operation offers validate (footer card) and print (icon).
                itemScanValidation.postValue(true)
                isBottomCardEnabled.postValue(true)
                // Called directly rather than through reloadQualityChecksAsync, so the checks are
                // posted before loading is switched off.
                reloadQualityChecks()
            }
            setLoading(false)
        }
    }

    /**
     * Uses postValue so the IO coroutines can call it. Posts made before the main thread runs can
     * merge into the last one, so a fast true then false may show only false.
     */
    fun setLoading(loading: Boolean) = operationState.postValue(loading)

    fun reloadQualityChecksAsync() {
        viewModelScope.launch(Dispatchers.IO) { reloadQualityChecks() }
    }

    private suspend fun reloadQualityChecks() {
        // Uses postValue because it runs on the IO dispatcher.
        qualityChecks.postValue(fetchQualityChecks())
    }

    /**
     * The checks stored for this order (changed offline), else the server's
     * (api/get_quality_checked_data), else the ones that came with the order.
     */
    suspend fun fetchQualityChecks(): List<QualityCheck> {
        // With no order loaded, the result is an empty list and neither repository is asked.
        val orderId = order?.id ?: return emptyList()
        // A non-empty stored list wins; an empty one triggers the server call. A null server
        // response or list falls back to the order's own checks, then to an empty list.
        return qualityCheckRepository.getQualityChecksByOrderId(orderId).ifEmpty {
            qualityCheckRepository.fetchQualityChecksDetails(orderId)?.qualityCheckList ?: order?.qualityChecks ?: emptyList()
        }
    }

    /**
     * The command a barcode stands for, or null when it is not a command barcode; any other
     * barcode is counted as a product.
     */
    suspend fun resolveCommand(barcode: String): Command? {
        // A non-command barcode is counted, or reported as unknown, before null returns, so null
        // means the scan was already handled.
        if (!barcodeRepository.isCommand(barcode)) {
            countProduct(barcode)
            return null
        }
        // Matches each Command's barcode case-insensitively. A barcode the repository calls a
        // command but no Command carries yields null without being counted.
        return Command.values().firstOrNull { it.barcode.equals(barcode, true) }
    }

    /** Adds one to the first line of the scanned product that is still short, else to its first line. */
    private suspend fun countProduct(barcode: String) {
        val lines = products.value ?: emptyList()
        val matching = lines.filter { line -> line.productVariant?.any { it.barcodes?.contains(barcode) == true } == true }
        // Null quantities count as 0. For example, two lines for the barcode at 2/2 and 1/3 done:
        // the first is full, so the second becomes 2/3. When every line is full, the first line
        // goes over its expected quantity.
        val line = matching.firstOrNull { (it.quantityDone ?: 0.0) < (it.productUomQty ?: 0.0) } ?: matching.firstOrNull()
        if (line == null) {
            messages.emit("Product $barcode is not in this operation")
            return
        }
        val counted = ProductData(line).apply { quantityDone = (line.quantityDone ?: 0.0) + 1 }
        // Matches by identity (===), so only the chosen line is replaced even when another line is
        // equal to it.
        products.postValue(lines.map { if (it === line) counted else it })
        isModified = true
    }

    /**
     * Builds the snapshot used by save and validate. It holds order id 0 when no order is loaded,
     * a null second argument, and a barcode map only when one was scanned. The current lists are
     * included, or empty lists when a value is null.
     */
    private fun operation() = Operation(
        order?.id ?: 0, null, scannedBarcode?.let { mapOf("barcode" to it) },
        products.value ?: emptyList(), packages.value ?: emptyList(), qualityChecks.value ?: emptyList()
    )

    /** Stores the operation on the device for a later sync. */
    suspend fun save() {
        // With no order loaded, nothing is stored and no message is emitted.
        if (order == null) return
        // Reflects only the latest attempt, so a failed save after a good one sets it back to
        // false.
        isSaved = inventoryRepository.saveOperation(operation())
        messages.emit(if (isSaved) "Operation saved" else "Operation not saved")
    }

    /**
     * Sends the operation to the server; true when it was validated. With a fragment (validate
     * command) the screen closes on success.
     */
    suspend fun validate(fragment: androidx.fragment.app.Fragment?): Boolean {
        if (order == null) return false
        setLoading(true)
        // Any exception, or a result that is not a ValidateResponse, becomes null and counts as a
        // failure.
        val response = runCatching { inventoryRepository.validate(operation()) }.getOrNull() as? ValidateResponse
        setLoading(false)
        // Only a status of exactly true counts; a null response or null status fails.
        val done = response?.status == true
        // The server's message is shown when present; the fixed text appears only when it sent
        // none.
        messages.emit(response?.message ?: if (done) "Validated" else "Validation failed")
        if (done) {
            isSaved = true
            // Navigation must run on the main thread, hence the switch away from the caller's
            // dispatcher.
            fragment?.let { withContext(Dispatchers.Main) { it.findNavController().navigateUp() } }
        }
        return done
    }

    /** Moves the counted loose products into a new package named by the package sequence. */
    suspend fun putInPack() {
        val current = order ?: return
        // Counted means a done quantity above zero, and such lines move whole. For example, lines
        // at 3/5 and 0/2: only the first moves into the package, with its 3 done.
        val counted = products.value?.filter { (it.quantityDone ?: 0.0) > 0 } ?: emptyList()
        if (counted.isEmpty()) {
            messages.emit("No product to put in pack")
            return
        }
        // The name is obtained for the current order before either list changes.
        val name = inventoryRepository.generatePackageId(current)
        // minus removes by equality, so every loose line equal to a counted one leaves.
        products.postValue(products.value?.minus(counted.toSet()))
        // The new package has a null id; only its name and products are set.
        packages.postValue((packages.value ?: emptyList()) + PackageData(null, name, counted))
        isModified = true
    }

    /** Takes a package apart: its products go back to the loose products. */
    suspend fun unpack(found: Package?) {
        found ?: return
        // A package that arrives without products is fetched again by name. If it has no name, or
        // the lookup gives null, the package as passed is used, and it then returns no products.
        val pack = if (found.products == null) found.name?.let { packagesRepository.details(it) } ?: found else found
        // Removes every package carrying the same name, matching by name rather than identity.
        packages.postValue(packages.value?.filter { it.name != found.name })
        products.postValue((products.value ?: emptyList()) + (pack.products ?: emptyList()))
        isModified = true
    }

    /**
     * Sets the done quantity rather than adding to it; a null lot number keeps the line's existing
     * lot.
     */
    fun updateProductQuantity(product: Product, qty: Int, lotNumber: String?) {
        val updated = ProductData(product).apply {
            quantityDone = qty.toDouble()
            if (lotNumber != null) lotName = lotNumber
        }
        // Uses value, unlike the posting edits, so it must run on the main thread. Lines are
        // matched by id, so every line sharing that product id gets the same update.
        products.value = products.value?.map { if (it.id == product.id) updated else it }
        isModified = true
    }

    suspend fun loadPackages(): List<Package>? = packages.value

    fun loadPrintOptions(): List<Item> {
        val items = PrintOperationsItems(getApplication())
        val options = mutableListOf(items.pickingOperations, items.deliverySlip, items.productLabel)
        // Delivery operations add package and shipping label options to the three base ones; any
        // other type, or no loaded order, gets just the three.
        if (operationType == OperationType.DELIVERY) options += listOf(items.packages, items.shippingLabel)
        return options
    }

    /**
     * Null when no order is loaded or the repository returns null; null entries are dropped from
     * the labels.
     */
    suspend fun loadShippingCarrierLevels() =
        order?.id?.let { printRepository.fetchShippingCarrierLabels(it)?.filterNotNull() }
}
