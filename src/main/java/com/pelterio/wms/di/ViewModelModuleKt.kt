/*
 * Registers a Koin factory for each screen's ViewModel, so Activities and Fragments can obtain
 * them through Koin's ViewModel delegates. Each get() is resolved by the parameter type it fills,
 * from definitions that other modules must supply. Nothing is checked when the module loads, so a
 * missing dependency only fails when that ViewModel is first requested.
 */
@file:JvmName("ViewModelModuleKt")

package com.pelterio.wms.di

import com.pelterio.wms.StatusViewModel
import com.pelterio.wms.ui.batch.BatchDetailsViewModel
import com.pelterio.wms.ui.batchsource.BatchSourceInfoViewModel
import com.pelterio.wms.ui.controlcheckalert.ControlCheckAlertViewModel
import com.pelterio.wms.ui.home.HomeViewModel
import com.pelterio.wms.ui.inventory.InventoryOperationsViewModel
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentOperationViewModel
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentViewModel
import com.pelterio.wms.ui.landing.LandingViewModel
import com.pelterio.wms.ui.locations.LocationsViewModel
import com.pelterio.wms.ui.login.LoginViewModel
import com.pelterio.wms.ui.manualinput.ManualInputViewModel
import com.pelterio.wms.ui.manualsync.ManualSyncViewModel
import com.pelterio.wms.ui.operationdetails.OperationDetailsViewModel
import com.pelterio.wms.ui.package_details.PackageDetailsViewModel
import com.pelterio.wms.ui.productinfo.ProductInfoViewModel
import com.pelterio.wms.ui.profile.ProfileViewModel
import com.pelterio.wms.ui.quality.QualityViewModel
import com.pelterio.wms.ui.qualitydetails.QualityDetailsViewModel
import com.pelterio.wms.ui.rfid_product_scan.RfidScanViewModel
import com.pelterio.wms.ui.scan.ScanViewModel
import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel
import com.pelterio.wms.ui.search.SearchViewModel
import com.pelterio.wms.ui.source.SourceInfoViewModel
import com.pelterio.wms.ui.readwrite.ReadWriteViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has effect only once it is passed to startKoin, alongside the modules that provide
 * the repositories and services these constructors take.
 */
val viewModelModule = module {
    // Each get() stands for one constructor parameter, so adding a parameter needs another get()
    // here and a matching definition elsewhere.
    viewModel {  LoginViewModel(get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(),get(), get(), get(), get()) }
    viewModel {
        ScanDetailsViewModel(
            get(),
        )
    }
    viewModel { SourceInfoViewModel(get(), get()) }
    viewModel { ManualInputViewModel(get()) }
    viewModel { OperationDetailsViewModel(get(), get()) }
    // androidApplication() needs androidContext to have been set at startKoin, and it must stay in
    // the fourth position to match the constructor.
    viewModel { ManualSyncViewModel( get(), get(), get(),androidApplication(), get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { LandingViewModel(get(), get(),get()) }
    viewModel { ProductInfoViewModel(get(),get()) }
    // Takes no dependencies, so Koin only constructs it and ties it to the requesting owner's
    // ViewModelStore.
    viewModel { ReadWriteViewModel() }
    viewModel {
        BatchDetailsViewModel(
            get()
        )
    }

    viewModel {
        BatchSourceInfoViewModel(
            get()
        )
    }

    viewModel { LocationsViewModel(get(), get()) }
    viewModel { ScanViewModel(get()) }
    viewModel { QualityViewModel(get()) }
    viewModel { QualityDetailsViewModel(get()) }
    viewModel { ControlCheckAlertViewModel(get()) }
    // The Application context is passed last here, after six resolved dependencies.
    viewModel { InventoryOperationsViewModel(get(), get(), get(), get(), get(), get(),androidApplication()) }
    viewModel { PackageDetailsViewModel(get(), get()) }
    viewModel { InventoryAdjustmentViewModel(get(), get(), get()) }
    viewModel { InventoryAdjustmentOperationViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { RfidScanViewModel(get(), get()) }
    viewModel { StatusViewModel() }
    viewModel { SearchViewModel(get()) }
}
