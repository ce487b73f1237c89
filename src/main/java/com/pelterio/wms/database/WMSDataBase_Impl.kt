package com.pelterio.wms.database

import schema.SchemaDelegate

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.pelterio.wms.database.dao.AdjustmentDao
import com.pelterio.wms.database.dao.AdjustmentDao_Impl
import com.pelterio.wms.database.dao.BarcodeDao
import com.pelterio.wms.database.dao.BarcodeDao_Impl
import com.pelterio.wms.database.dao.CustomerDao
import com.pelterio.wms.database.dao.CustomerDao_Impl
import com.pelterio.wms.database.dao.DashboardDao
import com.pelterio.wms.database.dao.DashboardDao_Impl
import com.pelterio.wms.database.dao.DeleteDao
import com.pelterio.wms.database.dao.DeleteDao_Impl
import com.pelterio.wms.database.dao.DeviceDao
import com.pelterio.wms.database.dao.DeviceDao_Impl
import com.pelterio.wms.database.dao.EmptyStockQuantDao
import com.pelterio.wms.database.dao.EmptyStockQuantDao_Impl
import com.pelterio.wms.database.dao.EmptyStockQuantStatement
import com.pelterio.wms.database.dao.EntityAdapter
import com.pelterio.wms.database.dao.InventoryDao
import com.pelterio.wms.database.dao.InventoryDao_Impl
import com.pelterio.wms.database.dao.LocationDao
import com.pelterio.wms.database.dao.LocationDao_Impl
import com.pelterio.wms.database.dao.LocationQuantDao
import com.pelterio.wms.database.dao.LocationQuantDao_Impl
import com.pelterio.wms.database.dao.OperationDao
import com.pelterio.wms.database.dao.OperationDao_Impl
import com.pelterio.wms.database.dao.OrderDao
import com.pelterio.wms.database.dao.OrderDao_Impl
import com.pelterio.wms.database.dao.PackageDao
import com.pelterio.wms.database.dao.PackageDao_Impl
import com.pelterio.wms.database.dao.PackageSequenceDao
import com.pelterio.wms.database.dao.PackageSequenceDao_Impl
import com.pelterio.wms.database.dao.PickDao
import com.pelterio.wms.database.dao.PickDao_Impl
import com.pelterio.wms.database.dao.ProductDao
import com.pelterio.wms.database.dao.ProductDao_Impl
import com.pelterio.wms.database.dao.ProductDetailDao
import com.pelterio.wms.database.dao.ProductDetailDao_Impl
import com.pelterio.wms.database.dao.ProductDetailSingleDao
import com.pelterio.wms.database.dao.ProductDetailSingleDao_Impl
import com.pelterio.wms.database.dao.ProductOperationDao
import com.pelterio.wms.database.dao.ProductOperationDao_Impl
import com.pelterio.wms.database.dao.QualityAlertDao
import com.pelterio.wms.database.dao.QualityAlertDao_Impl
import com.pelterio.wms.database.dao.QualityAlertStageDao
import com.pelterio.wms.database.dao.QualityAlertStageDao_Impl
import com.pelterio.wms.database.dao.QualityCheckDao
import com.pelterio.wms.database.dao.QualityCheckDao_Impl
import com.pelterio.wms.database.dao.QualityDao
import com.pelterio.wms.database.dao.QualityDao_Impl
import com.pelterio.wms.database.dao.QualityDashboardDao
import com.pelterio.wms.database.dao.QualityDashboardDao_Impl
import com.pelterio.wms.database.dao.QualityDetailsDao
import com.pelterio.wms.database.dao.QualityDetailsDao_Impl
import com.pelterio.wms.database.dao.QualityRequestDao
import com.pelterio.wms.database.dao.QualityRequestDao_Impl
import com.pelterio.wms.database.dao.ReceiptDao
import com.pelterio.wms.database.dao.ReceiptDao_Impl
import com.pelterio.wms.database.dao.ScanDao
import com.pelterio.wms.database.dao.ScanDao_Impl
import com.pelterio.wms.database.dao.SharedStatement
import com.pelterio.wms.database.dao.ShipmentDao
import com.pelterio.wms.database.dao.ShipmentDao_Impl
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.database.dao.SourceInfoDao_Impl
import com.pelterio.wms.database.dao.StockQuantDao
import com.pelterio.wms.database.dao.StockQuantDao_Impl
import com.pelterio.wms.database.dao.SubscriptionDao
import com.pelterio.wms.database.dao.SubscriptionDao_Impl
import com.pelterio.wms.database.dao.TransferDao
import com.pelterio.wms.database.dao.TransferDao_Impl
import com.pelterio.wms.database.dao.UserDetailDao
import com.pelterio.wms.database.dao.UserDetailDao_Impl
import com.pelterio.wms.database.dao.ValidateResponseDao
import com.pelterio.wms.database.dao.ValidateResponseDao_Impl

import java.util.Arrays
import java.util.Collections

/**
 * Concrete WMSDataBase that hands out one cached DAO per type and supplies Room with the table
 * list, open helper, migrations and converter requirements for this schema.
 */
class WMSDataBase_Impl : WMSDataBase() {

    @JvmField
    @Volatile
    var quality_dao_field: QualityDao_Impl? = null

    @JvmField
    @Volatile
    var customerDao: CustomerDao_Impl? = null

    @JvmField
    @Volatile
    var userDetailDao: UserDetailDao_Impl? = null

    @JvmField
    @Volatile
    var dashboardDao: DashboardDao_Impl? = null

    @JvmField
    @Volatile
    var barcodeDao: BarcodeDao_Impl? = null

    @JvmField
    @Volatile
    var qualityDashboardDao: QualityDashboardDao_Impl? = null

    @JvmField
    @Volatile
    var noOpScanDao: ScanDao_Impl? = null

    @JvmField
    @Volatile
    var qualityDetailsDao: QualityDetailsDao_Impl? = null

    @JvmField
    @Volatile
    var qualityAlertDao: QualityAlertDao_Impl? = null

    @JvmField
    @Volatile
    var qualityRequestDao: QualityRequestDao_Impl? = null

    @JvmField
    @Volatile
    var qualityAlertStageDao: QualityAlertStageDao_Impl? = null

    @JvmField
    @Volatile
    var locationDao: LocationDao_Impl? = null

    @JvmField
    @Volatile
    var productDao: ProductDao_Impl? = null

    @JvmField
    @Volatile
    var inventoryDao: InventoryDao_Impl? = null

    @JvmField
    @Volatile
    var pickDao: PickDao_Impl? = null

    @JvmField
    @Volatile
    var packageSequenceDao: PackageSequenceDao_Impl? = null

    @JvmField
    @Volatile
    var packageDao: PackageDao_Impl? = null

    @JvmField
    @Volatile
    var emptyStockQuantDao: EmptyStockQuantDao_Impl? = null

    @JvmField
    @Volatile
    var productOperationDao: ProductOperationDao_Impl? = null

    @JvmField
    @Volatile
    var deleteDao: DeleteDao_Impl? = null

    @JvmField
    @Volatile
    var qualityCheckDao: QualityCheckDao_Impl? = null

    @JvmField
    @Volatile
    var shipmentDao: ShipmentDao_Impl? = null

    @JvmField
    @Volatile
    var orderDao: OrderDao_Impl? = null

    @JvmField
    @Volatile
    var receiptDao: ReceiptDao_Impl? = null

    @JvmField
    @Volatile
    var operationDao: OperationDao_Impl? = null

    @JvmField
    @Volatile
    var sourceInfoDao: SourceInfoDao_Impl? = null

    @JvmField
    @Volatile
    var locationQuantDao: LocationQuantDao_Impl? = null

    @JvmField
    @Volatile
    var validateResponseDao: ValidateResponseDao_Impl? = null

    @JvmField
    @Volatile
    var adjustmentDao: AdjustmentDao_Impl? = null

    @JvmField
    @Volatile
    var stockQuantDao: StockQuantDao_Impl? = null

    @JvmField
    @Volatile
    var transferDao: TransferDao_Impl? = null

    @JvmField
    @Volatile
    var productDetailDao: ProductDetailDao_Impl? = null

    @JvmField
    @Volatile
    var productDetailSingleDao: ProductDetailSingleDao_Impl? = null

    @JvmField
    @Volatile
    var deviceDao: DeviceDao_Impl? = null

    @JvmField
    @Volatile
    var subscriptionDao: SubscriptionDao_Impl? = null

    override fun pickDao(): PickDao {
        if (this.pickDao != null) {
            return this.pickDao!!
        } else {
            // The lock is the database object itself and is shared by every getter, so first calls
            // to different getters wait on each other. Any other code that synchronizes on this
            // instance also waits on them.
            synchronized(this) {
                if (this.pickDao == null) {
                    this.pickDao = PickDao_Impl(this)
                }

                return this.pickDao!!
            }
        }
    }

    override fun productDao(): ProductDao {
        if (this.productDao != null) {
            return this.productDao!!
        } else {
            synchronized(this) {
                if (this.productDao == null) {
                    this.productDao = ProductDao_Impl(this)
                }

                return this.productDao!!
            }
        }
    }

    override fun inventoryDao(): InventoryDao {
        if (this.inventoryDao != null) {
            return this.inventoryDao!!
        } else {
            synchronized(this) {
                if (this.inventoryDao == null) {
                    this.inventoryDao = InventoryDao_Impl(this)
                }

                return this.inventoryDao!!
            }
        }
    }

    override fun dashboardDao(): DashboardDao {
        if (this.dashboardDao != null) {
            return this.dashboardDao!!
        } else {
            synchronized(this) {
                if (this.dashboardDao == null) {
                    this.dashboardDao = DashboardDao_Impl(this)
                }

                return this.dashboardDao!!
            }
        }
    }

    override fun packageDao(): PackageDao {
        if (this.packageDao != null) {
            return this.packageDao!!
        } else {
            synchronized(this) {
                if (this.packageDao == null) {
                    this.packageDao = PackageDao_Impl(this)
                }

                return this.packageDao!!
            }
        }
    }

    override fun packageSequenceDao(): PackageSequenceDao {
        if (this.packageSequenceDao != null) {
            return this.packageSequenceDao!!
        } else {
            synchronized(this) {
                if (this.packageSequenceDao == null) {
                    this.packageSequenceDao = PackageSequenceDao_Impl(this)
                }

                return this.packageSequenceDao!!
            }
        }
    }

    override fun orderDao(): OrderDao {
        if (this.orderDao != null) {
            return this.orderDao!!
        } else {
            synchronized(this) {
                if (this.orderDao == null) {
                    val dao = OrderDao_Impl()
                    // The adapters are created but not handed to the DAO.
                    EntityAdapter(this, 5)
                    SharedStatement(this, 18)
                    // The field is set only after both constructors above return. If either
                    // throws, the field stays null, the lock is released with the exception, and
                    // the next call tries again.
                    this.orderDao = dao
                }

                return this.orderDao!!
            }
        }
    }

    override fun productDetailDao(): ProductDetailDao {
        if (this.productDetailDao != null) {
            return this.productDetailDao!!
        } else {
            synchronized(this) {
                if (this.productDetailDao == null) {
                    this.productDetailDao = ProductDetailDao_Impl(this)
                }

                return this.productDetailDao!!
            }
        }
    }

    override fun productDetailSingleDao(): ProductDetailSingleDao {
        if (this.productDetailSingleDao != null) {
            return this.productDetailSingleDao!!
        } else {
            synchronized(this) {
                if (this.productDetailSingleDao == null) {
                    this.productDetailSingleDao = ProductDetailSingleDao_Impl(this)
                }

                return this.productDetailSingleDao!!
            }
        }
    }

    override fun productOperationDao(): ProductOperationDao {
        if (this.productOperationDao != null) {
            return this.productOperationDao!!
        } else {
            synchronized(this) {
                if (this.productOperationDao == null) {
                    this.productOperationDao = ProductOperationDao_Impl(this)
                }

                return this.productOperationDao!!
            }
        }
    }

    override fun qualityAlertStageDao(): QualityAlertStageDao {
        if (this.qualityAlertStageDao != null) {
            return this.qualityAlertStageDao!!
        } else {
            synchronized(this) {
                if (this.qualityAlertStageDao == null) {
                    this.qualityAlertStageDao = QualityAlertStageDao_Impl(this)
                }

                return this.qualityAlertStageDao!!
            }
        }
    }

    override fun qualityDashboardDao(): QualityDashboardDao {
        if (this.qualityDashboardDao != null) {
            return this.qualityDashboardDao!!
        } else {
            synchronized(this) {
                if (this.qualityDashboardDao == null) {
                    this.qualityDashboardDao = QualityDashboardDao_Impl(this)
                }

                return this.qualityDashboardDao!!
            }
        }
    }

    override fun qualityRequestDao(): QualityRequestDao {
        if (this.qualityRequestDao != null) {
            return this.qualityRequestDao!!
        } else {
            synchronized(this) {
                if (this.qualityRequestDao == null) {
                    this.qualityRequestDao = QualityRequestDao_Impl(this)
                }

                return this.qualityRequestDao!!
            }
        }
    }

    override fun qualityAlertDao(): QualityAlertDao {
        if (this.qualityAlertDao != null) {
            return this.qualityAlertDao!!
        } else {
            synchronized(this) {
                if (this.qualityAlertDao == null) {
                    this.qualityAlertDao = QualityAlertDao_Impl(this)
                }

                return this.qualityAlertDao!!
            }
        }
    }

    override fun deleteDao(): DeleteDao {
        if (this.deleteDao != null) {
            return this.deleteDao!!
        } else {
            synchronized(this) {
                if (this.deleteDao == null) {
                    this.deleteDao = DeleteDao_Impl(this)
                }

                return this.deleteDao!!
            }
        }
    }

    override fun operationDao(): OperationDao {
        if (this.operationDao != null) {
            return this.operationDao!!
        } else {
            synchronized(this) {
                if (this.operationDao == null) {
                    this.operationDao = OperationDao_Impl(this)
                }

                return this.operationDao!!
            }
        }
    }

    override fun sourceInfoDao(): SourceInfoDao {
        if (this.sourceInfoDao != null) {
            return this.sourceInfoDao!!
        } else {
            synchronized(this) {
                if (this.sourceInfoDao == null) {
                    this.sourceInfoDao = SourceInfoDao_Impl(this)
                }

                return this.sourceInfoDao!!
            }
        }
    }

    override fun locationQuantDao(): LocationQuantDao {
        if (this.locationQuantDao != null) {
            return this.locationQuantDao!!
        } else {
            synchronized(this) {
                if (this.locationQuantDao == null) {
                    this.locationQuantDao = LocationQuantDao_Impl(this)
                }

                return this.locationQuantDao!!
            }
        }
    }

    override fun emptyStockQuantDao(): EmptyStockQuantDao {
        if (this.emptyStockQuantDao != null) {
            return this.emptyStockQuantDao!!
        } else {
            synchronized(this) {
                if (this.emptyStockQuantDao == null) {
                    val dao = EmptyStockQuantDao_Impl()
                    // The statement is created but not handed to the DAO.
                    EmptyStockQuantStatement(this)
                    // Same order as in orderDao: the field is set last, so a failed constructor
                    // leaves it null and the next call retries.
                    this.emptyStockQuantDao = dao
                }

                return this.emptyStockQuantDao!!
            }
        }
    }

    override fun userDetailDao(): UserDetailDao {
        if (this.userDetailDao != null) {
            return this.userDetailDao!!
        } else {
            synchronized(this) {
                if (this.userDetailDao == null) {
                    this.userDetailDao = UserDetailDao_Impl(this)
                }

                return this.userDetailDao!!
            }
        }
    }

    override fun shipmentDao(): ShipmentDao {
        if (this.shipmentDao != null) {
            return this.shipmentDao!!
        } else {
            synchronized(this) {
                if (this.shipmentDao == null) {
                    this.shipmentDao = ShipmentDao_Impl(this)
                }

                return this.shipmentDao!!
            }
        }
    }

    override fun transferDao(): TransferDao {
        if (this.transferDao != null) {
            return this.transferDao!!
        } else {
            synchronized(this) {
                if (this.transferDao == null) {
                    this.transferDao = TransferDao_Impl(this)
                }

                return this.transferDao!!
            }
        }
    }

    /**
     * Backed by quality_dao_field rather than a field named after the getter. The read, both
     * checks and the write must all use that same field, or a second instance gets built.
     */
    override fun qualityDao(): QualityDao {
        if (this.quality_dao_field != null) {
            return this.quality_dao_field!!
        } else {
            synchronized(this) {
                if (this.quality_dao_field == null) {
                    this.quality_dao_field = QualityDao_Impl(this)
                }

                return this.quality_dao_field!!
            }
        }
    }

    override fun adjustmentDao(): AdjustmentDao {
        if (this.adjustmentDao != null) {
            return this.adjustmentDao!!
        } else {
            synchronized(this) {
                if (this.adjustmentDao == null) {
                    this.adjustmentDao = AdjustmentDao_Impl(this)
                }

                return this.adjustmentDao!!
            }
        }
    }

    override fun validateResponseDao(): ValidateResponseDao {
        if (this.validateResponseDao != null) {
            return this.validateResponseDao!!
        } else {
            synchronized(this) {
                if (this.validateResponseDao == null) {
                    this.validateResponseDao = ValidateResponseDao_Impl(this)
                }

                return this.validateResponseDao!!
            }
        }
    }

    /**
     * Observers of queries are told about writes only to tables named here, spelled exactly as in
     * the schema; several names are lower case, such as "package", "package_sequence" and
     * "sq_product". A table added to the schema but left out of this list never triggers a
     * re-query. Both maps are empty because no table has a shadow table and no view is tracked.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
      val shadowTablesMap = HashMap<String, String>(0)
      val viewTables = HashMap<String, Set<String>>(0)
      return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "Token", "ProductData", "DashboardData", "ScanInOutData", "SourceInfoData",
            "SourceInfoSingleData", "ValidateResponse", "ValidateRequest", "BatchValidateResponse",
            "UserDetailData", "ProductDetailData", "ProductDetailSingleData", "BatchInfoData", "LocationData",
            "BarcodeData", "BatchInfoSingleData", "BatchWaveValidateResponse", "BatchWaveValidateRequest",
            "SyncBatchWaveValidateResponse", "QualityDashboardData", "QualityControlData", "QualityDetailsData",
            "QualityRequest", "QualityResponse", "QualityAlertStage", "LicensingAllCustomerResponse",
            "LicensingAllOrderResponse", "LicensingAllSubscriptionResponse", "LicensingAllDeviceResponse",
            "package_sequence", "package", "sq_product", "OperationProduct", "ProductVariant", "ProductBarcode",
            "SavedInventoryOperation", "QualityCheck"
      )
    }

    /**
     * Builds the helper that opens the database file. RoomOpenHelper uses SchemaDelegate to
     * create, check or migrate the tables, and compares the two strings with the values recorded
     * in the file. Those strings stand for the schema this class expects, so they must change
     * together with any table change; a file whose recorded values differ at the same version is
     * rejected on open rather than read with mismatched tables.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
      val openHelperCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            SchemaDelegate(this),
            "ab0be0eaadc281d4f7bea0178bf75001",
            "1231ca7ceb46059c4994c88adb93a7a3"
      )
      val context: Context = config.context
      // The two false arguments keep the file out of the no-backup directory and forbid dropping
      // data when recovering a corrupt file. A null config.name gives an in-memory database that
      // lasts only as long as this helper.
      val sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false)
      // The factory comes from the builder configuration, so the SQLite implementation is chosen
      // there, not in this class.
      return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * No automatic migrations exist, and the spec map passed in is ignored. Moving to a new schema
     * version therefore needs a Migration or a destructive fallback registered on the builder.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      return Arrays.asList(*arrayOf<Migration>())
    }

    /**
     * Empty, so nothing has to be passed to the builder through addAutoMigrationSpec.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
      return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Room checks that every converter class listed for a DAO was supplied to the builder with
     * addTypeConverter. Every DAO here maps to an empty list, so none needs a supplied converter.
     * A DAO that starts using one must have that class listed under its own key. The map holds 35
     * entries, one for each DAO interface.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val typeConverters = HashMap<Class<*>, List<Class<*>>>()
      // Keys are DAO classes, so a second put for the same DAO replaces the earlier list rather
      // than adding to it.
      typeConverters.put(ShipmentDao::class.java, Collections.emptyList())
      typeConverters.put(OrderDao::class.java, Collections.emptyList())
      typeConverters.put(ReceiptDao::class.java, Collections.emptyList())
      typeConverters.put(OperationDao::class.java, Collections.emptyList())
      typeConverters.put(SourceInfoDao::class.java, Collections.emptyList())
      typeConverters.put(LocationQuantDao::class.java, Collections.emptyList())
      typeConverters.put(ValidateResponseDao::class.java, Collections.emptyList())
      typeConverters.put(AdjustmentDao::class.java, Collections.emptyList())
      typeConverters.put(StockQuantDao::class.java, Collections.emptyList())
      typeConverters.put(TransferDao::class.java, Collections.emptyList())
      typeConverters.put(ProductDetailDao::class.java, Collections.emptyList())
      typeConverters.put(ProductDetailSingleDao::class.java, Collections.emptyList())
      typeConverters.put(DeviceDao::class.java, Collections.emptyList())
      typeConverters.put(SubscriptionDao::class.java, Collections.emptyList())
      typeConverters.put(QualityDao::class.java, Collections.emptyList())
      typeConverters.put(CustomerDao::class.java, Collections.emptyList())
      typeConverters.put(UserDetailDao::class.java, Collections.emptyList())
      typeConverters.put(DashboardDao::class.java, Collections.emptyList())
      typeConverters.put(BarcodeDao::class.java, Collections.emptyList())
      typeConverters.put(QualityDashboardDao::class.java, Collections.emptyList())
      typeConverters.put(ScanDao::class.java, Collections.emptyList())
      typeConverters.put(QualityDetailsDao::class.java, Collections.emptyList())
      typeConverters.put(QualityAlertDao::class.java, Collections.emptyList())
      typeConverters.put(QualityRequestDao::class.java, Collections.emptyList())
      typeConverters.put(QualityAlertStageDao::class.java, Collections.emptyList())
      typeConverters.put(LocationDao::class.java, Collections.emptyList())
      typeConverters.put(ProductDao::class.java, Collections.emptyList())
      typeConverters.put(InventoryDao::class.java, Collections.emptyList())
      typeConverters.put(PickDao::class.java, Collections.emptyList())
      typeConverters.put(PackageSequenceDao::class.java, Collections.emptyList())
      typeConverters.put(PackageDao::class.java, Collections.emptyList())
      typeConverters.put(EmptyStockQuantDao::class.java, Collections.emptyList())
      typeConverters.put(ProductOperationDao::class.java, Collections.emptyList())
      typeConverters.put(DeleteDao::class.java, Collections.emptyList())
      typeConverters.put(QualityCheckDao::class.java, Collections.emptyList())
      return typeConverters
    }

    override fun barcodeDao(): BarcodeDao {
        if (this.barcodeDao != null) {
            return this.barcodeDao!!
        } else {
            synchronized(this) {
                if (this.barcodeDao == null) {
                    this.barcodeDao = BarcodeDao_Impl(this)
                }

                return this.barcodeDao!!
            }
        }
    }

    override fun deviceDao(): DeviceDao {
        if (this.deviceDao != null) {
            return this.deviceDao!!
        } else {
            synchronized(this) {
                if (this.deviceDao == null) {
                    this.deviceDao = DeviceDao_Impl(this)
                }

                return this.deviceDao!!
            }
        }
    }

    override fun subscriptionDao(): SubscriptionDao {
        if (this.subscriptionDao != null) {
            return this.subscriptionDao!!
        } else {
            synchronized(this) {
                if (this.subscriptionDao == null) {
                    this.subscriptionDao = SubscriptionDao_Impl(this)
                }

                return this.subscriptionDao!!
            }
        }
    }

    override fun stockQuantDao(): StockQuantDao {
        if (this.stockQuantDao != null) {
            return this.stockQuantDao!!
        } else {
            synchronized(this) {
                if (this.stockQuantDao == null) {
                    this.stockQuantDao = StockQuantDao_Impl(this)
                }

                return this.stockQuantDao!!
            }
        }
    }

    override fun customerDao(): CustomerDao {
        if (this.customerDao != null) {
            return this.customerDao!!
        } else {
            synchronized(this) {
                if (this.customerDao == null) {
                    this.customerDao = CustomerDao_Impl(this)
                }

                return this.customerDao!!
            }
        }
    }

    override fun qualityDetailsDao(): QualityDetailsDao {
        if (this.qualityDetailsDao != null) {
            return this.qualityDetailsDao!!
        } else {
            synchronized(this) {
                if (this.qualityDetailsDao == null) {
                    this.qualityDetailsDao = QualityDetailsDao_Impl(this)
                }

                return this.qualityDetailsDao!!
            }
        }
    }

    /**
     * Backed by the noOpScanDao field. Like orderDao and emptyStockQuantDao, this DAO is built
     * without a database argument.
     */
    override fun scanDao(): ScanDao {
        if (this.noOpScanDao != null) {
            return this.noOpScanDao!!
        } else {
            synchronized(this) {
                if (this.noOpScanDao == null) {
                    val dao = ScanDao_Impl()
                    // The adapters are created but not handed to the DAO.
                    EntityAdapter(this, 1)
                    SharedStatement(this, 9)
                    // Assigned last, as in orderDao, so the unlocked read never returns a DAO
                    // whose setup threw.
                    this.noOpScanDao = dao
                }

                return this.noOpScanDao!!
            }
        }
    }

    override fun receiptDao(): ReceiptDao {
        if (this.receiptDao != null) {
            return this.receiptDao!!
        } else {
            synchronized(this) {
                if (this.receiptDao == null) {
                    this.receiptDao = ReceiptDao_Impl(this)
                }

                return this.receiptDao!!
            }
        }
    }

    override fun qualityCheckDao(): QualityCheckDao {
        if (this.qualityCheckDao != null) {
            return this.qualityCheckDao!!
        } else {
            synchronized(this) {
                if (this.qualityCheckDao == null) {
                    this.qualityCheckDao = QualityCheckDao_Impl(this)
                }

                return this.qualityCheckDao!!
            }
        }
    }

    override fun locationDao(): LocationDao {
        if (this.locationDao != null) {
            return this.locationDao!!
        } else {
            synchronized(this) {
                if (this.locationDao == null) {
                    this.locationDao = LocationDao_Impl(this)
                }

                return this.locationDao!!
            }
        }
    }
}
