/*
 * Builds repositoryModule with Koin's module DSL, where every entry is a single, so each interface
 * resolves to one shared instance per Koin container. Arguments are filled when a repository is
 * first requested, so a definition missing from the other modules fails only then.
 * LocationRepository2 is the one entry obtained from a factory instead of a constructor.
 */
package com.pelterio.wms.di

import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.TokenRepository
import com.pelterio.wms.data.repository.TokenRepositoryImpl
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.barcode.BarcodeRepositoryImpl
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepositoryImpl
import com.pelterio.wms.data.repository.inventory_adjustments.AdjustmentRecords
import com.pelterio.wms.data.repository.inventory_adjustments.InventoryAdjustmentOperationsRepositoryImpl
import com.pelterio.wms.data.repository.inventory_adjustments.InventoryAdjustmentRepository
import com.pelterio.wms.data.repository.inventory_adjustments.InventoryAdjustmentRepositoryImpl
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityCheckRepositoryImpl
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.data.repository.location.LocationDetailsRepositoryImpl
import com.pelterio.wms.data.repository.location.LocationRepository
import com.pelterio.wms.data.repository.location.LocationRepository2
import com.pelterio.wms.data.repository.location.LocationRepositoryFactory
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.repository.packages.PackageRepositoryImpl
import com.pelterio.wms.data.repository.packages.PackagesRepository
import com.pelterio.wms.data.repository.print.OnlinePrintRepositoryImpl
import com.pelterio.wms.data.repository.print.PrintRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepositoryImpl
import com.pelterio.wms.data.repository.search.SearchRepository
import com.pelterio.wms.data.repository.search.SearchRepositoryImpl
import org.koin.dsl.module

/**
 * Each repository interface is bound once to its implementation; the constructor arguments (the
 * API, DAOs, preferences and other repositories) are resolved by type from the other modules.
 */
val repositoryModule = module {
    // A single is created on its first request and then reused; each get() resolves the
    // constructor parameter in its position by that parameter's type.
    single<TokenRepository> { TokenRepositoryImpl(get(), get()) }
    single<BaseRepository> {
        // Each get() is matched by position to a FromServerRepositoryImpl constructor parameter.
        // Adding, removing or reordering a parameter there means changing this list to match.
        FromServerRepositoryImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    single<BarcodeRepository> { BarcodeRepositoryImpl(get(), get()) }
    single<InventoryRepository> { InventoryRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    // The names cross over: InventoryAdjustmentRepository is served by
    // InventoryAdjustmentOperationsRepositoryImpl.
    single<InventoryAdjustmentRepository> { InventoryAdjustmentOperationsRepositoryImpl(get(), get()) }
    // AdjustmentRecords, in turn, is served by InventoryAdjustmentRepositoryImpl, so swapping
    // these two lines changes which implementation each caller receives.
    single<AdjustmentRecords> { InventoryAdjustmentRepositoryImpl(get(), get(), get(), get(), get()) }
    single<InventoryQualityRepository> { InventoryQualityCheckRepositoryImpl(get(), get(), get(), get()) }
    single<LocationRepository> { LocationDetailsRepositoryImpl(get()) }
    // The LocationRepositoryFactory definition is resolved and asked for a repository built with
    // Config.Barcode(); as a single, that repository is created once and then shared.
    single<LocationRepository2> { get<LocationRepositoryFactory>().createRepository(Config.Barcode()) }
    single<PackagesRepository> { PackageRepositoryImpl(get(), get(), get()) }
    single<PrintRepository> { OnlinePrintRepositoryImpl(get(), get(), get()) }
    single<PrintOperationsRepository> { PrintOperationsRepositoryImpl(get(), get(), get()) }
    single<ProductsDetailsRepository> { ProductsDetailsRepositoryImpl(get()) }
    single<SearchRepository> { SearchRepositoryImpl(get(), get()) }
}
