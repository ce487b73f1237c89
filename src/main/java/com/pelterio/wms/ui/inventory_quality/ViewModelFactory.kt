/*
 * Builds view models for three kinds of caller. The public constructor that is chosen fixes kind
 * and stores its two arguments untyped in primary and secondary. create casts them back: kind 0
 * yields InventoryQualityHostViewModel, kind 1 RfidScanViewModel, and kind 2 asks the Koin scope
 * for the class, qualifier and parameters held in the ViewModelParameter. modelClass is never
 * consulted, so callers must request the type that matches the constructor they used.
 */
package com.pelterio.wms.ui.inventory_quality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.ui.rfid_product_scan.RfidScanViewModel
import com.pelterio.wms.utils.PrefsManager
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class ViewModelFactory : ViewModelProvider.Factory {
    private val kind: Int
    private val primary: Any
    private val secondary: Any

    constructor(productsDetailsRepository: ProductsDetailsRepository,inventoryRepository: InventoryRepository) : this(1,productsDetailsRepository,inventoryRepository)
    constructor(prefsManager: PrefsManager,qualityCheckRepository: InventoryQualityRepository) : this(0,prefsManager,qualityCheckRepository)
    constructor(scope: Scope,viewModelParameter: ViewModelParameter<*>) : this(2,scope,viewModelParameter)

    /**
     * Private so kind can only be 0, 1 or 2, always matching the argument types create casts to.
     */
    private constructor(kind: Int, primary: Any, secondary: Any) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (kind) {
            0 -> return InventoryQualityHostViewModel((primary as PrefsManager), (
                    secondary as InventoryQualityRepository)
            ) as T
            1 -> return RfidScanViewModel(
                (primary as ProductsDetailsRepository), (secondary as InventoryRepository)
            ) as T
            else -> {
                val clazz = (secondary as ViewModelParameter<*>).clazz
                val qualifier = (secondary as ViewModelParameter<*>).qualifier
                // Resolved from the scope's definitions, so a class with no matching definition
                // fails here.
                return (primary as Scope).get<Any?>(
                    clazz,
                    qualifier,
                    (secondary as ViewModelParameter<*>).parameters
                ) as T

            }
        }
    }
}
