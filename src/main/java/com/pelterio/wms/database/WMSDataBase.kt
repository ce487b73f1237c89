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
    abstract val serialDao: SerialDao
    abstract val packingDao: PackingDao
    abstract val countDao: CountDao
    abstract val sessionDao: SessionDao
    abstract val settingsDao: SettingsDao
    abstract val packageSequenceDao: PackageSequenceDao
    abstract val orderDao2: OrderDao2
    abstract val productDetailDao: ProductDetailDao
    abstract val productDetailSingleDao: ProductDetailSingleDao
    abstract val receivingDao: ReceivingDao
    abstract val qualityAlertStageDao: QualityAlertStageDao
    abstract val locationDao2: LocationDao2
    abstract val qualityRequestDao: QualityRequestDao
    abstract val qualityAlertDao: QualityAlertDao
    abstract val quantDao: QuantDao
    abstract val scanDao: ScanDao
    abstract val sourceInfoDao: SourceInfoDao
    abstract val productLocationDao: ProductLocationDao
    abstract val productVariantDao: ProductVariantDao
    abstract val qualityCheckDao: QualityCheckDao
    abstract val stockDao: StockDao
    abstract val orderDao: OrderDao
    abstract val packageDao: PackageDao
    abstract val validationDao: ValidationDao
    abstract val returnDao: ReturnDao
    abstract val shipmentDao2: ShipmentDao2
    abstract val deviceDao: DeviceDao
    abstract val subscriptionDao: SubscriptionDao
    abstract val productDao2: ProductDao2
    abstract val productDao3: ProductDao3
    abstract val qualityDetailsDao: QualityDetailsDao
    abstract val scanDaoProvider: ScanDaoProvider
    abstract val receiptDao2: ReceiptDao2
    abstract val transferInterface: TransferInterface
    abstract val catalogDao: CatalogDao

}
