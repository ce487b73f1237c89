package com.pelterio.wms.di

import androidx.room.Room
import com.pelterio.wms.database.WMSDataBase
import com.pelterio.wms.database.dao.CatalogDao
import com.pelterio.wms.database.dao.CountDao
import com.pelterio.wms.database.dao.DeviceDao
import com.pelterio.wms.database.dao.LocationDao2
import com.pelterio.wms.database.dao.OrderDao
import com.pelterio.wms.database.dao.OrderDao2
import com.pelterio.wms.database.dao.PackageDao
import com.pelterio.wms.database.dao.PackageSequenceDao
import com.pelterio.wms.database.dao.PackingDao
import com.pelterio.wms.database.dao.ProductDao2
import com.pelterio.wms.database.dao.ProductDao3
import com.pelterio.wms.database.dao.ProductDetailDao
import com.pelterio.wms.database.dao.ProductDetailSingleDao
import com.pelterio.wms.database.dao.ProductLocationDao
import com.pelterio.wms.database.dao.ProductVariantDao
import com.pelterio.wms.database.dao.QualityAlertDao
import com.pelterio.wms.database.dao.QualityAlertStageDao
import com.pelterio.wms.database.dao.QualityCheckDao
import com.pelterio.wms.database.dao.QualityDetailsDao
import com.pelterio.wms.database.dao.QualityRequestDao
import com.pelterio.wms.database.dao.QuantDao
import com.pelterio.wms.database.dao.ReceiptDao2
import com.pelterio.wms.database.dao.ReceivingDao
import com.pelterio.wms.database.dao.ReturnDao
import com.pelterio.wms.database.dao.ScanDao
import com.pelterio.wms.database.dao.ScanDaoProvider
import com.pelterio.wms.database.dao.SerialDao
import com.pelterio.wms.database.dao.SessionDao
import com.pelterio.wms.database.dao.SettingsDao
import com.pelterio.wms.database.dao.ShipmentDao2
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.database.dao.StockDao
import com.pelterio.wms.database.dao.SubscriptionDao
import com.pelterio.wms.database.dao.TransferInterface
import com.pelterio.wms.database.dao.ValidationDao
import com.pelterio.wms.utils.PrefsManager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Each single is created lazily on first injection and then shared, so the database opens only
 * when the first DAO or the database itself is requested.
 */
val databaseModule = module {
        // Room database; recreated destructively when no migration is available
        single {
            // The file name is the on-disk key; renaming it opens a new empty database and leaves
            // the old file behind.
            Room.databaseBuilder(androidApplication(), WMSDataBase::class.java, "WmsDB")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        // Injection resolves by the type in angle brackets, not by the accessor name, so callers
        // must ask for that type. Each accessor's return type must be assignable to it, and all
        // DAOs come from the one shared database instance.
        single<StockDao> { get<WMSDataBase>().tokenDao() }
        single<OrderDao2> { get<WMSDataBase>().productDao() }
        single<ReceiptDao2> { get<WMSDataBase>().dashboardDao() }
        single<ScanDao> { get<WMSDataBase>().scanInOutDao() }
        single<SourceInfoDao> { get<WMSDataBase>().sourceInfoDao() }
        single<ProductLocationDao> { get<WMSDataBase>().sourceInfoSingleDao() }
        single<ReturnDao> { get<WMSDataBase>().validateDao() }
        single<ValidationDao> { get<WMSDataBase>().validateRequestDao() }
        single<ProductDao2> { get<WMSDataBase>().batchValidateDao() }
        single<OrderDao> { get<WMSDataBase>().userDetailDao() }
        single<ProductDetailDao> { get<WMSDataBase>().productDetailDao() }
        single<ProductDetailSingleDao> { get<WMSDataBase>().productDetailSingleDao() }
        single<DeviceDao> { get<WMSDataBase>().batchInfoDao() }
        single<SubscriptionDao> { get<WMSDataBase>().batchInfoSingleDao() }
        single<PackageDao> { get<WMSDataBase>().batchWaveValidateDao() }
        single<ProductDao3> { get<WMSDataBase>().batchWaveValidateRequestDao() }
        single<QualityCheckDao> { get<WMSDataBase>().syncBatchWaveValidateResponseDao() }
        single<SessionDao> { get<WMSDataBase>().locationInfoDao() }
        single<ShipmentDao2> { get<WMSDataBase>().barcodeInfoDao() }
        single<LocationDao2> { get<WMSDataBase>().qualityDashboardDataDao() }
        single<ScanDaoProvider> { get<WMSDataBase>().controlPointDao() }
        single<QualityDetailsDao> { get<WMSDataBase>().controlDetailsDao() }
        single<QualityAlertDao> { get<WMSDataBase>().qualityResponseDao() }

        single<QualityRequestDao> { get<WMSDataBase>().qualityRequestDao() }
        single<QualityAlertStageDao> { get<WMSDataBase>().qualityAlertStageDao() }
        single<CatalogDao>{get<WMSDataBase>().licensingAllCustomerResponseDao()}
        single<PackingDao> { get<WMSDataBase>().licensingAllOrderResponseDao() }
        single<CountDao> { get<WMSDataBase>().licensingAllSubscriptionResponseDao() }
        single<SerialDao> { get<WMSDataBase>().licensingAllDeviceResponseDao() }
        // This binding is keyed by whatever type getPreferences returns, since no type is given
        // explicitly.
        single { PrefsManager.getInstance(androidApplication()) }

        single<PackageSequenceDao>{get<WMSDataBase>().packageSequenceDao()}

        // Here too the bound type differs from the accessor name, so inject SettingsDao to reach
        // this accessor.
        single<SettingsDao>{get<WMSDataBase>().packageDao()}
        single<ProductVariantDao>{get<WMSDataBase>().sqProductDao()}
        single<ReceivingDao>{get<WMSDataBase>().operationProductDetailsDao()}
        single<QuantDao> { get<WMSDataBase>().ivsProductDao() }
        single<TransferInterface>{get<WMSDataBase>().inventoryQualityDao()}
}
