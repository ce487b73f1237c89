package com.pelterio.wms.database

import androidx.room.RoomDatabase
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

/**
 * Room generates the concrete subclass, so instances come from Room's database builder. All DAOs
 * below share this one database, so a transaction opened on it can span calls to several of them.
 */
abstract class WMSDataBase : RoomDatabase() {
    /**
     * Each abstract property is a DAO accessor that the generated code implements. Its type must
     * be a Room DAO for that generation to succeed.
     */
    abstract fun licensingAllDeviceResponseDao(): SerialDao
    abstract fun licensingAllOrderResponseDao(): PackingDao
    abstract fun licensingAllSubscriptionResponseDao(): CountDao
    abstract fun locationInfoDao(): SessionDao
    abstract fun packageDao(): SettingsDao
    abstract fun packageSequenceDao(): PackageSequenceDao
    abstract fun productDao(): OrderDao2
    abstract fun productDetailDao(): ProductDetailDao
    abstract fun productDetailSingleDao(): ProductDetailSingleDao
    abstract fun operationProductDetailsDao(): ReceivingDao
    abstract fun qualityAlertStageDao(): QualityAlertStageDao
    abstract fun qualityDashboardDataDao(): LocationDao2
    abstract fun qualityRequestDao(): QualityRequestDao
    abstract fun qualityResponseDao(): QualityAlertDao
    abstract fun ivsProductDao(): QuantDao
    abstract fun scanInOutDao(): ScanDao
    abstract fun sourceInfoDao(): SourceInfoDao
    abstract fun sourceInfoSingleDao(): ProductLocationDao
    abstract fun sqProductDao(): ProductVariantDao
    abstract fun syncBatchWaveValidateResponseDao(): QualityCheckDao
    abstract fun tokenDao(): StockDao
    abstract fun userDetailDao(): OrderDao
    abstract fun batchWaveValidateDao(): PackageDao
    abstract fun validateRequestDao(): ValidationDao
    abstract fun validateDao(): ReturnDao
    abstract fun barcodeInfoDao(): ShipmentDao2
    abstract fun batchInfoDao(): DeviceDao
    abstract fun batchInfoSingleDao(): SubscriptionDao
    abstract fun batchValidateDao(): ProductDao2
    abstract fun batchWaveValidateRequestDao(): ProductDao3
    abstract fun controlDetailsDao(): QualityDetailsDao
    abstract fun controlPointDao(): ScanDaoProvider
    abstract fun dashboardDao(): ReceiptDao2
    abstract fun inventoryQualityDao(): TransferInterface
    abstract fun licensingAllCustomerResponseDao(): CatalogDao

}
