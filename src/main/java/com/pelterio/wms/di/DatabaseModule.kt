/*
 * Builds one Room database for the app and exposes each of its DAOs, plus a preferences helper, to
 * Koin injection. Every DAO binding fetches the database through get, so the first DAO a consumer
 * requests triggers the database build, and each later DAO comes from that same instance. Bindings
 * are keyed by their declared type, which in several places does not match the accessor's name, so
 * consumers must inject the declared type.
 */
package com.pelterio.wms.di

import androidx.room.Room
import com.pelterio.wms.database.WMSDataBase
import com.pelterio.wms.database.dao.CatalogDao
import com.pelterio.wms.database.dao.CountDao
import com.pelterio.wms.database.dao.BatchInfoDao
import com.pelterio.wms.database.dao.QualityDashboardDataDao
import com.pelterio.wms.database.dao.UserDetailDao
import com.pelterio.wms.database.dao.OrderDao2
import com.pelterio.wms.database.dao.BatchWaveValidateDao
import com.pelterio.wms.database.dao.PackageSequenceDao
import com.pelterio.wms.database.dao.PackingDao
import com.pelterio.wms.database.dao.BatchValidateDao
import com.pelterio.wms.database.dao.BatchWaveValidateRequestDao
import com.pelterio.wms.database.dao.ProductDetailDao
import com.pelterio.wms.database.dao.ProductDetailSingleDao
import com.pelterio.wms.database.dao.SourceInfoSingleDao
import com.pelterio.wms.database.dao.SqProductDao
import com.pelterio.wms.database.dao.QualityResponseDao
import com.pelterio.wms.database.dao.QualityAlertStageDao
import com.pelterio.wms.database.dao.SyncBatchWaveValidateResponseDao
import com.pelterio.wms.database.dao.ControlDetailsDao
import com.pelterio.wms.database.dao.QualityRequestDao
import com.pelterio.wms.database.dao.IvsProductDao
import com.pelterio.wms.database.dao.DashboardDao
import com.pelterio.wms.database.dao.OperationProductDetailsDao
import com.pelterio.wms.database.dao.ValidateDao
import com.pelterio.wms.database.dao.ScanInOutDao
import com.pelterio.wms.database.dao.ControlPointDao
import com.pelterio.wms.database.dao.SerialDao
import com.pelterio.wms.database.dao.LocationInfoDao
import com.pelterio.wms.database.dao.PackageDao
import com.pelterio.wms.database.dao.BarcodeInfoDao
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.database.dao.TokenDao
import com.pelterio.wms.database.dao.BatchInfoSingleDao
import com.pelterio.wms.database.dao.InventoryQualityDao
import com.pelterio.wms.database.dao.ValidateRequestDao
import com.pelterio.wms.utils.PrefsManager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Each entry is a Koin single, so each type is made once, when first requested, and then shared
 * for the rest of the process.
 */
val databaseModule = module {
        // Room database; recreated destructively when no migration is available
        single {
            // Uses the application context from androidApplication(), so the database is not tied
            // to any one screen's lifetime. WmsDB is the file name, so changing it would open a
            // new, empty database. allowMainThreadQueries lifts Room's check that otherwise throws
            // when a query runs on the main thread.
            Room.databaseBuilder(androidApplication(), WMSDataBase::class.java, "WmsDB")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        single<TokenDao> { get<WMSDataBase>().tokenDao() }
        // The bound type OrderDao2 differs from the accessor name productDao, so callers must ask
        // Koin for OrderDao2 to get this DAO.
        single<OrderDao2> { get<WMSDataBase>().productDao() }
        single<DashboardDao> { get<WMSDataBase>().dashboardDao() }
        single<ScanInOutDao> { get<WMSDataBase>().scanInOutDao() }
        single<SourceInfoDao> { get<WMSDataBase>().sourceInfoDao() }
        single<SourceInfoSingleDao> { get<WMSDataBase>().sourceInfoSingleDao() }
        single<ValidateDao> { get<WMSDataBase>().validateDao() }
        single<ValidateRequestDao> { get<WMSDataBase>().validateRequestDao() }
        single<BatchValidateDao> { get<WMSDataBase>().batchValidateDao() }
        single<UserDetailDao> { get<WMSDataBase>().userDetailDao() }
        single<ProductDetailDao> { get<WMSDataBase>().productDetailDao() }
        single<ProductDetailSingleDao> { get<WMSDataBase>().productDetailSingleDao() }
        single<BatchInfoDao> { get<WMSDataBase>().batchInfoDao() }
        single<BatchInfoSingleDao> { get<WMSDataBase>().batchInfoSingleDao() }
        single<BatchWaveValidateDao> { get<WMSDataBase>().batchWaveValidateDao() }
        single<BatchWaveValidateRequestDao> { get<WMSDataBase>().batchWaveValidateRequestDao() }
        single<SyncBatchWaveValidateResponseDao> { get<WMSDataBase>().syncBatchWaveValidateResponseDao() }
        single<LocationInfoDao> { get<WMSDataBase>().locationInfoDao() }
        single<BarcodeInfoDao> { get<WMSDataBase>().barcodeInfoDao() }
        single<QualityDashboardDataDao> { get<WMSDataBase>().qualityDashboardDataDao() }
        single<ControlPointDao> { get<WMSDataBase>().controlPointDao() }
        single<ControlDetailsDao> { get<WMSDataBase>().controlDetailsDao() }
        single<QualityResponseDao> { get<WMSDataBase>().qualityResponseDao() }

        single<QualityRequestDao> { get<WMSDataBase>().qualityRequestDao() }
        single<QualityAlertStageDao> { get<WMSDataBase>().qualityAlertStageDao() }
        // These four bindings also use types that differ from their accessor names. Injecting
        // CatalogDao, PackingDao, CountDao or SerialDao is the way to reach these accessors
        // through this module.
        single<CatalogDao>{get<WMSDataBase>().licensingAllCustomerResponseDao()}
        single<PackingDao> { get<WMSDataBase>().licensingAllOrderResponseDao() }
        single<CountDao> { get<WMSDataBase>().licensingAllSubscriptionResponseDao() }
        single<SerialDao> { get<WMSDataBase>().licensingAllDeviceResponseDao() }
        // This is the only binding not taken from the database. Its type is inferred from what
        // getInstance returns, so consumers inject that type.
        single { PrefsManager.getInstance(androidApplication()) }

        single<PackageSequenceDao>{get<WMSDataBase>().packageSequenceDao()}

        // Here too the bound type differs from the accessor name, so inject PackageDao to reach
        // this accessor.
        single<PackageDao>{get<WMSDataBase>().packageDao()}
        // The remaining bindings pair each type with an accessor of matching name. A DAO added to
        // WMSDataBase cannot be injected until it gets its own line here.
        single<SqProductDao>{get<WMSDataBase>().sqProductDao()}
        single<OperationProductDetailsDao>{get<WMSDataBase>().operationProductDetailsDao()}
        single<IvsProductDao> { get<WMSDataBase>().ivsProductDao() }
        single<InventoryQualityDao>{get<WMSDataBase>().inventoryQualityDao()}
}
