/*
 * Declares the app's Room database as an abstract class whose abstract functions each hand out one
 * DAO, and Room supplies the working subclass when the database is built, so no method here has a
 * body. Code that needs a table asks this database for the matching DAO rather than creating one,
 * and all DAOs obtained from one database instance work against the same underlying database.
 */
package com.pelterio.wms.database

import androidx.room.RoomDatabase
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

/**
 * Kept abstract because Room generates the implementation, so adding a DAO means adding another
 * abstract accessor here that returns the DAO type.
 */
abstract class WMSDataBase : RoomDatabase() {
    /**
     * Accessor names need not match the DAO they return, so callers reach SerialDao, PackingDao,
     * CountDao and, further down, CatalogDao through these names, and renaming either side means
     * updating every call site.
     */
    abstract fun licensingAllDeviceResponseDao(): SerialDao
    abstract fun licensingAllOrderResponseDao(): PackingDao
    abstract fun licensingAllSubscriptionResponseDao(): CountDao
    abstract fun locationInfoDao(): LocationInfoDao
    abstract fun packageDao(): PackageDao
    abstract fun packageSequenceDao(): PackageSequenceDao
    /**
     * Returns OrderDao2 rather than a product-named type, so lookups made through this name go to
     * whatever OrderDao2 declares.
     */
    abstract fun productDao(): OrderDao2
    abstract fun productDetailDao(): ProductDetailDao
    /**
     * The single-suffixed DAOs for product detail, source info and batch info are distinct types
     * from their plain counterparts, so each pair is fetched through separate accessors.
     */
    abstract fun productDetailSingleDao(): ProductDetailSingleDao
    abstract fun operationProductDetailsDao(): OperationProductDetailsDao
    abstract fun qualityAlertStageDao(): QualityAlertStageDao
    abstract fun qualityDashboardDataDao(): QualityDashboardDataDao
    abstract fun qualityRequestDao(): QualityRequestDao
    abstract fun qualityResponseDao(): QualityResponseDao
    abstract fun ivsProductDao(): IvsProductDao
    abstract fun scanInOutDao(): ScanInOutDao
    abstract fun sourceInfoDao(): SourceInfoDao
    abstract fun sourceInfoSingleDao(): SourceInfoSingleDao
    abstract fun sqProductDao(): SqProductDao
    abstract fun syncBatchWaveValidateResponseDao(): SyncBatchWaveValidateResponseDao
    abstract fun tokenDao(): TokenDao
    abstract fun userDetailDao(): UserDetailDao
    abstract fun batchWaveValidateDao(): BatchWaveValidateDao
    abstract fun validateRequestDao(): ValidateRequestDao
    abstract fun validateDao(): ValidateDao
    abstract fun barcodeInfoDao(): BarcodeInfoDao
    abstract fun batchInfoDao(): BatchInfoDao
    abstract fun batchInfoSingleDao(): BatchInfoSingleDao
    abstract fun batchValidateDao(): BatchValidateDao
    abstract fun batchWaveValidateRequestDao(): BatchWaveValidateRequestDao
    abstract fun controlDetailsDao(): ControlDetailsDao
    abstract fun controlPointDao(): ControlPointDao
    abstract fun dashboardDao(): DashboardDao
    abstract fun inventoryQualityDao(): InventoryQualityDao
    /**
     * Like the licensing-named accessors above it, this one returns a DAO whose type name differs
     * from the accessor's.
     */
    abstract fun licensingAllCustomerResponseDao(): CatalogDao

}
