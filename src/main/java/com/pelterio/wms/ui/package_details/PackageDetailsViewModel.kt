/*
 * Holds the state of the package details screen: a package that is either handed in or loaded by
 * barcode, the product list shown under a blank header row, a loading flag and the card's done
 * percentage. Both fetchData overloads first run fetchPackage, which publishes pack to
 * packageLive. They then post a copy of pack's products with an empty MoveLineIdsItem inserted at
 * index 0. All LiveData updates go through postValue, so they can be made from the IO context.
 */
package com.pelterio.wms.ui.package_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.MoveLineIdsItem
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.repository.packages.PackageRepositoryImpl
import com.pelterio.wms.data.repository.packages.PackagesRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackageDetailsViewModel(
    private val packageRepository: PackagesRepository,
    val printOperationsRepository: PrintOperationsRepository,
) : ViewModel() {
    /**
     * Set only by the barcode overload and never cleared, so every later fetchPackage reloads pack
     * from it.
     */
    private var barcode: String? = null
    var pack: Package? = null

    private val mutableProducts = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = mutableProducts

    private val mutablePackage = MutableLiveData<Package?>()
    val packageLive: LiveData<Package?> = mutablePackage

    private val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading

    /** Shows the package card (bound as the card's visibility); percentage is its done share. */
    val droppy = MutableLiveData(false)
    val percentage = MutableLiveData<Int>()

    /** Done over planned quantity of the package's products, in percent; 0 when nothing is planned. */
    fun calculatePercentage(pack: Package?): Int {
        // Null quantities count as 0; for example, planned 4.0 and 2.0 with done 3.0 gives 3 * 100
        // / 6 = 50.
        val planned = pack?.products?.sumOf { it.productUomQty ?: 0.0 } ?: 0.0
        val done = pack?.products?.sumOf { it.quantityDone ?: 0.0 } ?: 0.0
        return if (planned > 0) (done * 100 / planned).toInt() else 0
    }

    /**
     * Unpacking is offered only for a PackageData that has no id.
     */
    val isUnpackButtonVisible = packageLive.map { it is PackageData && it.id == null }

    fun fetchData(newPack: Package) {
        viewModelScope.launch {
            pack = newPack
            fetchPackage()
            withContext(Dispatchers.IO) {
                // Products list with an empty header item at the top
                val list: MutableList<Product>? = pack?.products?.toMutableList()
                list?.add(0, MoveLineIdsItem())
                // Nothing is posted when pack or its products are null, so observers keep the
                // previous list.
                list?.let { mutableProducts.postValue(it) }
            }
        }
    }

    fun fetchData(newBarcode: String) {
        viewModelScope.launch {
            barcode = newBarcode
            fetchPackage()
            withContext(Dispatchers.IO) {
                val list: MutableList<Product>? = pack?.products?.toMutableList()
                list?.add(0, MoveLineIdsItem())
                list?.let { mutableProducts.postValue(it) }
            }
        }
    }

    private suspend fun fetchPackage() {
        mutableLoading.postValue(true)
        // Without a barcode, pack keeps the value the caller set and is only republished.
        barcode?.let { pack = (packageRepository as PackageRepositoryImpl).details(it) }
        pack?.let { mutablePackage.postValue(it) }
        // Posted after the fetch whether or not a package was found.
        mutableLoading.postValue(false)
    }
}
