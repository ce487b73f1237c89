/*
 * Sets up the Room database. It hands out one DAO object per accessor, builds, drops and checks
 * the tables from the CREATE_TABLES statements, and connects the open helper and the invalidation
 * tracker. Control starts in createOpenHelper, which gives RoomOpenHelper a SchemaDelegate. When
 * the file is created, opened or checked, RoomOpenHelper calls back into that delegate, and the
 * delegate runs or parses CREATE_TABLES. CREATE_TABLES is the single shared source of table and
 * column names, since clearAllTables, dropAllTables and onValidateSchema all read names out of it.
 * Each DAO accessor fills its own @Volatile field on first use under the database's monitor and
 * returns that same instance after that.
 */
package com.pelterio.wms.database

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.pelterio.wms.database.dao.*

import java.util.Arrays
import java.util.Collections

class WMSDataBase_Impl : WMSDataBase() {

    @JvmField
    @Volatile
    var quality_dao_field: PackageDaoImpl? = null

    /**
     * Filled only by licensingAllCustomerResponseDao(), which returns it typed as CatalogDao.
     */
    @JvmField
    @Volatile
    var customerDao: LocationDao? = null

    @JvmField
    @Volatile
    var userDetailDao: UserDetailDao_Impl? = null

    @JvmField
    @Volatile
    var dashboardDao: DashboardDao_Impl? = null

    @JvmField
    @Volatile
    var barcodeDao: BarcodeInfoDao_Impl? = null

    @JvmField
    @Volatile
    var qualityDashboardDao: QualityDashboardDataDao_Impl? = null

    /**
     * Filled only by controlPointDao().
     */
    @JvmField
    @Volatile
    var noOpScanDao: ControlPointDao_Impl? = null

    @JvmField
    @Volatile
    var qualityDetailsDao: ControlDetailsDao_Impl? = null

    /**
     * Filled only by qualityResponseDao().
     */
    @JvmField
    @Volatile
    var qualityAlertDao: QualityResponseDao_Impl? = null

    @JvmField
    @Volatile
    var qualityRequestDao: QualityRequestDao_Impl? = null

    @JvmField
    @Volatile
    var qualityAlertStageDao: QualityAlertStageDaoImpl? = null

    @JvmField
    @Volatile
    var locationDao: LocationInfoDao_Impl? = null

    /**
     * Filled only by licensingAllOrderResponseDao(). The productDao() accessor uses orderDao
     * instead.
     */
    @JvmField
    @Volatile
    var productDao: ProductDao? = null

    /**
     * Filled only by licensingAllSubscriptionResponseDao().
     */
    @JvmField
    @Volatile
    var inventoryDao: InventoryDao? = null

    /**
     * Filled only by licensingAllDeviceResponseDao().
     */
    @JvmField
    @Volatile
    var pickDao: PickDao? = null

    @JvmField
    @Volatile
    var packageSequenceDao: PackageSequenceDaoImpl? = null

    /**
     * Filled only by batchWaveValidateDao(). The packageDao() accessor uses quality_dao_field
     * instead.
     */
    @JvmField
    @Volatile
    var packageDao: BatchWaveValidateDao_Impl? = null

    /**
     * Filled only by sqProductDao().
     */
    @JvmField
    @Volatile
    var emptyStockQuantDao: SqProductDao_Impl? = null

    @JvmField
    @Volatile
    var productOperationDao: ProductOperationDAOImpl? = null

    /**
     * Filled only by ivsProductDao().
     */
    @JvmField
    @Volatile
    var deleteDao: IvsProductDao_Impl? = null

    /**
     * Filled only by inventoryQualityDao().
     */
    @JvmField
    @Volatile
    var qualityCheckDao: InventoryQualityDao_Impl? = null

    /**
     * Filled only by tokenDao().
     */
    @JvmField
    @Volatile
    var shipmentDao: TokenDao_Impl? = null

    /**
     * Filled only by productDao().
     */
    @JvmField
    @Volatile
    var orderDao: OrderDaoImpl? = null

    /**
     * Filled only by syncBatchWaveValidateResponseDao().
     */
    @JvmField
    @Volatile
    var receiptDao: SyncBatchWaveValidateResponseDao_Impl? = null

    /**
     * Filled only by scanInOutDao().
     */
    @JvmField
    @Volatile
    var operationDao: ScanInOutDao_Impl? = null

    @JvmField
    @Volatile
    var sourceInfoDao: SourceInfoDaoImpl? = null

    /**
     * Filled only by sourceInfoSingleDao().
     */
    @JvmField
    @Volatile
    var locationQuantDao: SourceInfoSingleDao_Impl? = null

    /**
     * Filled only by validateDao().
     */
    @JvmField
    @Volatile
    var validateResponseDao: ValidateDao_Impl? = null

    /**
     * Filled only by validateRequestDao().
     */
    @JvmField
    @Volatile
    var adjustmentDao: ValidateRequestDao_Impl? = null

    /**
     * Filled only by batchValidateDao().
     */
    @JvmField
    @Volatile
    var stockQuantDao: BatchValidateDao_Impl? = null

    /**
     * Filled only by batchWaveValidateRequestDao().
     */
    @JvmField
    @Volatile
    var transferDao: BatchWaveValidateRequestDao_Impl? = null

    @JvmField
    @Volatile
    var productDetailDao: ProductDetailDaoImpl? = null

    @JvmField
    @Volatile
    var productDetailSingleDao: ProductDetailSingleDaoImpl? = null

    /**
     * Filled only by batchInfoDao().
     */
    @JvmField
    @Volatile
    var deviceDao: BatchInfoDao_Impl? = null

    /**
     * Filled only by batchInfoSingleDao().
     */
    @JvmField
    @Volatile
    var subscriptionDao: BatchInfoSingleDao_Impl? = null

    /**
     * Uses double-checked lazy setup. After the first call, the unlocked read returns the cached
     * PickDao. Otherwise the null test is repeated inside synchronized(this), so threads racing
     * here build only one PickDao: the one made by whichever thread takes the lock first. Every
     * accessor below follows the same shape. The result is typed as SerialDao, so callers see only
     * that interface.
     */
    override fun licensingAllDeviceResponseDao(): SerialDao {
        if (this.pickDao != null) {
            return this.pickDao!!
        } else {
            synchronized(this) {
                // This second check is needed because another thread may have filled the field
                // while this one waited for the lock.
                if (this.pickDao == null) {
                    this.pickDao = PickDao(this)
                }

                // Read back while this thread still holds the lock, right after the null test or
                // the assignment above.
                return this.pickDao!!
            }
        }
    }

    /**
     * Returns the ProductDao kept in the productDao field, typed as PackingDao. The method named
     * productDao() is a different accessor that returns the orderDao field.
     */
    override fun licensingAllOrderResponseDao(): PackingDao {
        if (this.productDao != null) {
            return this.productDao!!
        } else {
            synchronized(this) {
                if (this.productDao == null) {
                    this.productDao = ProductDao(this)
                }

                return this.productDao!!
            }
        }
    }

    /**
     * Returns the InventoryDao kept in inventoryDao, typed as CountDao. It is built on the first
     * call only.
     */
    override fun licensingAllSubscriptionResponseDao(): CountDao {
        if (this.inventoryDao != null) {
            return this.inventoryDao!!
        } else {
            synchronized(this) {
                if (this.inventoryDao == null) {
                    this.inventoryDao = InventoryDao(this)
                }

                return this.inventoryDao!!
            }
        }
    }

    /**
     * The field and the accessor share the name dashboardDao. Inside the method, this.dashboardDao
     * without parentheses means the field, so the method does not call itself.
     */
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

    /**
     * Fills the field named packageDao, not quality_dao_field, which packageDao() uses.
     */
    override fun batchWaveValidateDao(): BatchWaveValidateDao {
        if (this.packageDao != null) {
            return this.packageDao!!
        } else {
            synchronized(this) {
                if (this.packageDao == null) {
                    this.packageDao = BatchWaveValidateDao_Impl(this)
                }

                return this.packageDao!!
            }
        }
    }

    /**
     * Caches a PackageSequenceDaoImpl in the field of the same name. The object is built with this
     * database as its only argument.
     */
    override fun packageSequenceDao(): PackageSequenceDao {
        if (this.packageSequenceDao != null) {
            return this.packageSequenceDao!!
        } else {
            synchronized(this) {
                if (this.packageSequenceDao == null) {
                    this.packageSequenceDao = PackageSequenceDaoImpl(this)
                }

                return this.packageSequenceDao!!
            }
        }
    }

    /**
     * Returns the OrderDaoImpl cached in orderDao, typed as OrderDao2. The class named ProductDao
     * is reached through licensingAllOrderResponseDao() instead.
     */
    override fun productDao(): OrderDao2 {
        if (this.orderDao != null) {
            return this.orderDao!!
        } else {
            synchronized(this) {
                if (this.orderDao == null) {
                    // The instance is built into a local first and then published to the volatile
                    // field in one write.
                    val dao = OrderDaoImpl(this)
                    this.orderDao = dao
                }

                return this.orderDao!!
            }
        }
    }

    /**
     * Returns the ProductDetailDaoImpl cached in productDetailDao. Like every accessor here, it
     * passes this database to the constructor, so each DAO is tied to the instance that made it.
     */
    override fun productDetailDao(): ProductDetailDao {
        if (this.productDetailDao != null) {
            return this.productDetailDao!!
        } else {
            synchronized(this) {
                if (this.productDetailDao == null) {
                    this.productDetailDao = ProductDetailDaoImpl(this)
                }

                return this.productDetailDao!!
            }
        }
    }

    /**
     * Uses the same lazy pattern for ProductDetailSingleDaoImpl. A second call returns the same
     * object, not a new one.
     */
    override fun productDetailSingleDao(): ProductDetailSingleDao {
        if (this.productDetailSingleDao != null) {
            return this.productDetailSingleDao!!
        } else {
            synchronized(this) {
                if (this.productDetailSingleDao == null) {
                    this.productDetailSingleDao = ProductDetailSingleDaoImpl(this)
                }

                return this.productDetailSingleDao!!
            }
        }
    }

    /**
     * Returns the ProductOperationDAOImpl kept in productOperationDao, typed as
     * OperationProductDetailsDao.
     */
    override fun operationProductDetailsDao(): OperationProductDetailsDao {
        if (this.productOperationDao != null) {
            return this.productOperationDao!!
        } else {
            synchronized(this) {
                if (this.productOperationDao == null) {
                    this.productOperationDao = ProductOperationDAOImpl(this)
                }

                return this.productOperationDao!!
            }
        }
    }

    /**
     * The lock is this database object, the same monitor every accessor uses. So first calls for
     * different DAOs also wait on each other, though cached reads never take the lock.
     */
    override fun qualityAlertStageDao(): QualityAlertStageDao {
        if (this.qualityAlertStageDao != null) {
            return this.qualityAlertStageDao!!
        } else {
            synchronized(this) {
                if (this.qualityAlertStageDao == null) {
                    this.qualityAlertStageDao = QualityAlertStageDaoImpl(this)
                }

                return this.qualityAlertStageDao!!
            }
        }
    }

    /**
     * Returns the QualityDashboardDataDao_Impl kept in qualityDashboardDao. It is built on the
     * first call only.
     */
    override fun qualityDashboardDataDao(): QualityDashboardDataDao {
        if (this.qualityDashboardDao != null) {
            return this.qualityDashboardDao!!
        } else {
            synchronized(this) {
                if (this.qualityDashboardDao == null) {
                    this.qualityDashboardDao = QualityDashboardDataDao_Impl(this)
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

    /**
     * Cached in qualityAlertDao, not in a field named after this accessor.
     */
    override fun qualityResponseDao(): QualityResponseDao {
        if (this.qualityAlertDao != null) {
            return this.qualityAlertDao!!
        } else {
            synchronized(this) {
                if (this.qualityAlertDao == null) {
                    this.qualityAlertDao = QualityResponseDao_Impl(this)
                }

                return this.qualityAlertDao!!
            }
        }
    }

    /**
     * Cached in deleteDao.
     */
    override fun ivsProductDao(): IvsProductDao {
        if (this.deleteDao != null) {
            return this.deleteDao!!
        } else {
            synchronized(this) {
                if (this.deleteDao == null) {
                    this.deleteDao = IvsProductDao_Impl(this)
                }

                return this.deleteDao!!
            }
        }
    }

    /**
     * Cached in operationDao.
     */
    override fun scanInOutDao(): ScanInOutDao {
        if (this.operationDao != null) {
            return this.operationDao!!
        } else {
            synchronized(this) {
                if (this.operationDao == null) {
                    this.operationDao = ScanInOutDao_Impl(this)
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
                    this.sourceInfoDao = SourceInfoDaoImpl(this)
                }

                return this.sourceInfoDao!!
            }
        }
    }

    /**
     * Cached in locationQuantDao.
     */
    override fun sourceInfoSingleDao(): SourceInfoSingleDao {
        if (this.locationQuantDao != null) {
            return this.locationQuantDao!!
        } else {
            synchronized(this) {
                if (this.locationQuantDao == null) {
                    this.locationQuantDao = SourceInfoSingleDao_Impl(this)
                }

                return this.locationQuantDao!!
            }
        }
    }

    /**
     * Cached in emptyStockQuantDao, built through a local the same way productDao() does.
     */
    override fun sqProductDao(): SqProductDao {
        if (this.emptyStockQuantDao != null) {
            return this.emptyStockQuantDao!!
        } else {
            synchronized(this) {
                if (this.emptyStockQuantDao == null) {
                    val dao = SqProductDao_Impl(this)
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

    /**
     * Cached in shipmentDao.
     */
    override fun tokenDao(): TokenDao {
        if (this.shipmentDao != null) {
            return this.shipmentDao!!
        } else {
            synchronized(this) {
                if (this.shipmentDao == null) {
                    this.shipmentDao = TokenDao_Impl(this)
                }

                return this.shipmentDao!!
            }
        }
    }

    /**
     * Cached in transferDao.
     */
    override fun batchWaveValidateRequestDao(): BatchWaveValidateRequestDao {
        if (this.transferDao != null) {
            return this.transferDao!!
        } else {
            synchronized(this) {
                if (this.transferDao == null) {
                    this.transferDao = BatchWaveValidateRequestDao_Impl(this)
                }

                return this.transferDao!!
            }
        }
    }

    /**
     * Uses quality_dao_field. The field called packageDao belongs to batchWaveValidateDao().
     */
    override fun packageDao(): PackageDao {
        if (this.quality_dao_field != null) {
            return this.quality_dao_field!!
        } else {
            synchronized(this) {
                if (this.quality_dao_field == null) {
                    this.quality_dao_field = PackageDaoImpl(this)
                }

                return this.quality_dao_field!!
            }
        }
    }

    /**
     * Cached in adjustmentDao.
     */
    override fun validateRequestDao(): ValidateRequestDao {
        if (this.adjustmentDao != null) {
            return this.adjustmentDao!!
        } else {
            synchronized(this) {
                if (this.adjustmentDao == null) {
                    this.adjustmentDao = ValidateRequestDao_Impl(this)
                }

                return this.adjustmentDao!!
            }
        }
    }

    /**
     * Cached in validateResponseDao.
     */
    override fun validateDao(): ValidateDao {
        if (this.validateResponseDao != null) {
            return this.validateResponseDao!!
        } else {
            synchronized(this) {
                if (this.validateResponseDao == null) {
                    this.validateResponseDao = ValidateDao_Impl(this)
                }

                return this.validateResponseDao!!
            }
        }
    }

    /**
     * Empties every table listed in CREATE_TABLES but keeps the tables themselves and Room's
     * master table. It then compacts the file.
     */
    override fun clearAllTables() {
        // Refuses to run on the main thread, because the deletes and VACUUM below are blocking
        // disk work.
        assertNotMainThread()
        // Asking for the writable database opens the file through the helper from
        // createOpenHelper, which runs SchemaDelegate's create or validation steps if needed.
        val db = openHelper.writableDatabase
        try {
            // All deletes run in one transaction. If an exception stops the loop before
            // setTransactionSuccessful, endTransaction rolls back and no table is left half
            // cleared.
            beginTransaction()
            // The table name is the text between the first pair of backticks. For example,
            // splitting "CREATE TABLE IF NOT EXISTS `Token` (`uid` ..." on '`' gives ["CREATE
            // TABLE IF NOT EXISTS ", "Token", " (", "uid", ...]. Index 1 then produces DELETE FROM
            // `Token`.
            for (sql in CREATE_TABLES) db.execSQL("DELETE FROM `" + sql.split('`')[1] + "`")
            setTransactionSuccessful()
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction opened above is always
            // closed before the cleanup steps.
            endTransaction()
            // A full WAL checkpoint writes logged changes back into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction. So it is skipped when the connection is
            // still in one, for example when clearAllTables was called from within an outer
            // transaction.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * Lists the tables whose changes the InvalidationTracker watches. The names are the same ones
     * declared in CREATE_TABLES, and a table left out here would not notify observers. No shadow
     * tables or views exist, so both maps are empty.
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

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
      // RoomOpenHelper wraps SchemaDelegate as the open callback. The first hash string is the
      // same one createAllTables stores in the master table, so the two literals must change
      // together.
      val openHelperCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            SchemaDelegate(),
            "ab0be0eaadc281d4f7bea0178bf75001",
            "1231ca7ceb46059c4994c88adb93a7a3"
      )
      val context: Context = config.context
      // config.name is the database file name. The helper itself is made by whichever factory the
      // Room builder configured.
      val sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false)
      return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * Returns an empty list because no auto-migrations are declared. To match,
     * getRequiredAutoMigrationSpecs asks for no specs.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      return Arrays.asList(*arrayOf<Migration>())
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
      return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Tells Room which type converters each DAO interface needs. Every entry is an empty list, so
     * no converter has to be supplied. The keys are the interfaces, not the implementation classes
     * the accessors build.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val typeConverters = HashMap<Class<*>, List<Class<*>>>()
      typeConverters.put(TokenDao::class.java, Collections.emptyList())
      typeConverters.put(OrderDao2::class.java, Collections.emptyList())
      typeConverters.put(SyncBatchWaveValidateResponseDao::class.java, Collections.emptyList())
      typeConverters.put(ScanInOutDao::class.java, Collections.emptyList())
      typeConverters.put(SourceInfoDao::class.java, Collections.emptyList())
      typeConverters.put(SourceInfoSingleDao::class.java, Collections.emptyList())
      typeConverters.put(ValidateDao::class.java, Collections.emptyList())
      typeConverters.put(ValidateRequestDao::class.java, Collections.emptyList())
      typeConverters.put(BatchValidateDao::class.java, Collections.emptyList())
      typeConverters.put(BatchWaveValidateRequestDao::class.java, Collections.emptyList())
      typeConverters.put(ProductDetailDao::class.java, Collections.emptyList())
      typeConverters.put(ProductDetailSingleDao::class.java, Collections.emptyList())
      typeConverters.put(BatchInfoDao::class.java, Collections.emptyList())
      typeConverters.put(BatchInfoSingleDao::class.java, Collections.emptyList())
      typeConverters.put(PackageDao::class.java, Collections.emptyList())
      typeConverters.put(CatalogDao::class.java, Collections.emptyList())
      typeConverters.put(UserDetailDao::class.java, Collections.emptyList())
      typeConverters.put(DashboardDao::class.java, Collections.emptyList())
      typeConverters.put(BarcodeInfoDao::class.java, Collections.emptyList())
      typeConverters.put(QualityDashboardDataDao::class.java, Collections.emptyList())
      typeConverters.put(ControlPointDao::class.java, Collections.emptyList())
      typeConverters.put(ControlDetailsDao::class.java, Collections.emptyList())
      typeConverters.put(QualityResponseDao::class.java, Collections.emptyList())
      typeConverters.put(QualityRequestDao::class.java, Collections.emptyList())
      typeConverters.put(QualityAlertStageDao::class.java, Collections.emptyList())
      typeConverters.put(LocationInfoDao::class.java, Collections.emptyList())
      typeConverters.put(PackingDao::class.java, Collections.emptyList())
      typeConverters.put(CountDao::class.java, Collections.emptyList())
      typeConverters.put(SerialDao::class.java, Collections.emptyList())
      typeConverters.put(PackageSequenceDao::class.java, Collections.emptyList())
      typeConverters.put(BatchWaveValidateDao::class.java, Collections.emptyList())
      typeConverters.put(SqProductDao::class.java, Collections.emptyList())
      typeConverters.put(OperationProductDetailsDao::class.java, Collections.emptyList())
      typeConverters.put(IvsProductDao::class.java, Collections.emptyList())
      typeConverters.put(InventoryQualityDao::class.java, Collections.emptyList())
      return typeConverters
    }

    /**
     * Cached in barcodeDao, built on the first call.
     */
    override fun barcodeInfoDao(): BarcodeInfoDao {
        if (this.barcodeDao != null) {
            return this.barcodeDao!!
        } else {
            synchronized(this) {
                if (this.barcodeDao == null) {
                    this.barcodeDao = BarcodeInfoDao_Impl(this)
                }

                return this.barcodeDao!!
            }
        }
    }

    /**
     * Cached in deviceDao, typed as BatchInfoDao.
     */
    override fun batchInfoDao(): BatchInfoDao {
        if (this.deviceDao != null) {
            return this.deviceDao!!
        } else {
            synchronized(this) {
                if (this.deviceDao == null) {
                    this.deviceDao = BatchInfoDao_Impl(this)
                }

                return this.deviceDao!!
            }
        }
    }

    /**
     * Cached in subscriptionDao, typed as BatchInfoSingleDao.
     */
    override fun batchInfoSingleDao(): BatchInfoSingleDao {
        if (this.subscriptionDao != null) {
            return this.subscriptionDao!!
        } else {
            synchronized(this) {
                if (this.subscriptionDao == null) {
                    this.subscriptionDao = BatchInfoSingleDao_Impl(this)
                }

                return this.subscriptionDao!!
            }
        }
    }

    /**
     * Cached in stockQuantDao.
     */
    override fun batchValidateDao(): BatchValidateDao {
        if (this.stockQuantDao != null) {
            return this.stockQuantDao!!
        } else {
            synchronized(this) {
                if (this.stockQuantDao == null) {
                    this.stockQuantDao = BatchValidateDao_Impl(this)
                }

                return this.stockQuantDao!!
            }
        }
    }

    /**
     * Returns the class named LocationDao, kept in customerDao and typed as CatalogDao. It is
     * separate from locationInfoDao(), which builds LocationInfoDao_Impl.
     */
    override fun licensingAllCustomerResponseDao(): CatalogDao {
        if (this.customerDao != null) {
            return this.customerDao!!
        } else {
            synchronized(this) {
                if (this.customerDao == null) {
                    this.customerDao = LocationDao(this)
                }

                return this.customerDao!!
            }
        }
    }

    /**
     * Cached in qualityDetailsDao.
     */
    override fun controlDetailsDao(): ControlDetailsDao {
        if (this.qualityDetailsDao != null) {
            return this.qualityDetailsDao!!
        } else {
            synchronized(this) {
                if (this.qualityDetailsDao == null) {
                    this.qualityDetailsDao = ControlDetailsDao_Impl(this)
                }

                return this.qualityDetailsDao!!
            }
        }
    }

    /**
     * Cached in noOpScanDao, built through a local before it is published.
     */
    override fun controlPointDao(): ControlPointDao {
        if (this.noOpScanDao != null) {
            return this.noOpScanDao!!
        } else {
            synchronized(this) {
                if (this.noOpScanDao == null) {
                    val dao = ControlPointDao_Impl(this)
                    this.noOpScanDao = dao
                }

                return this.noOpScanDao!!
            }
        }
    }

    /**
     * Cached in receiptDao.
     */
    override fun syncBatchWaveValidateResponseDao(): SyncBatchWaveValidateResponseDao {
        if (this.receiptDao != null) {
            return this.receiptDao!!
        } else {
            synchronized(this) {
                if (this.receiptDao == null) {
                    this.receiptDao = SyncBatchWaveValidateResponseDao_Impl(this)
                }

                return this.receiptDao!!
            }
        }
    }

    /**
     * Cached in qualityCheckDao.
     */
    override fun inventoryQualityDao(): InventoryQualityDao {
        if (this.qualityCheckDao != null) {
            return this.qualityCheckDao!!
        } else {
            synchronized(this) {
                if (this.qualityCheckDao == null) {
                    this.qualityCheckDao = InventoryQualityDao_Impl(this)
                }

                return this.qualityCheckDao!!
            }
        }
    }

    /**
     * Cached in locationDao, typed as LocationInfoDao.
     */
    override fun locationInfoDao(): LocationInfoDao {
        if (this.locationDao != null) {
            return this.locationDao!!
        } else {
            synchronized(this) {
                if (this.locationDao == null) {
                    this.locationDao = LocationInfoDao_Impl(this)
                }

                return this.locationDao!!
            }
        }
    }

    /** Creates, drops and opens the tables listed in [createInvalidationTracker]. */
    inner class SchemaDelegate : RoomOpenHelper.Delegate(1) {
        /**
         * Runs on a new file. It first runs each CREATE_TABLES statement in array order, then
         * creates Room's master table and inserts a row holding the identity hash. RoomOpenHelper
         * later checks that row against the hash given in createOpenHelper.
         */
        override fun createAllTables(db: SupportSQLiteDatabase) {
            for (sql in CREATE_TABLES) db.execSQL(sql)
            db.execSQL(RoomMasterTable.CREATE_QUERY)
            db.execSQL(RoomMasterTable.createInsertQuery("ab0be0eaadc281d4f7bea0178bf75001"))
        }

        /**
         * Drops each table by the name parsed from its statement, the same way clearAllTables
         * finds it. It then lets registered callbacks react to the destructive migration. If
         * mCallbacks is null, the ?. skips the loop.
         */
        override fun dropAllTables(db: SupportSQLiteDatabase) {
            for (sql in CREATE_TABLES) db.execSQL("DROP TABLE IF EXISTS " + sql.split('`')[1])
            mCallbacks?.forEach { it.onDestructiveMigration(db) }
        }

        /**
         * Only forwards to the builder's callbacks. The tables were already made by
         * createAllTables.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            mCallbacks?.forEach { it.onCreate(db) }
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            // mDatabase is set and the tracker is set up before the callbacks run. This way, an
            // onOpen callback that queries or observes tables finds the database ready.
            mDatabase = db
            internalInitInvalidationTracker(db)
            mCallbacks?.forEach { it.onOpen(db) }
        }

        /**
         * Checks only that each expected column exists. Column types, keys and extra columns are
         * not compared.
         */
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            for (sql in CREATE_TABLES) {
                val table = sql.split('`')[1]
                // Column names come from the text after the first '(', split on ", ", keeping each
                // piece's first backticked word. For BarcodeData the pieces are "`id` INTEGER
                // PRIMARY KEY", "`route`" and "`barcode`)", which gives id, route and barcode. A
                // table absent from the file reads as having no columns, so it fails this test.
                if (!TableInfo.read(db, table).columns.keys.containsAll(sql.substringAfter('(').split(", ").map { it.split('`')[1] }))
                    // Stops at the first table that fails, and only that table is named in the
                    // message.
                    return RoomOpenHelper.ValidationResult(false, "$table does not have the expected columns")
            }
            // Reached only when every table in CREATE_TABLES has all of its listed columns.
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }

    /**
     * Every entry must keep its shape, because clearAllTables, dropAllTables and onValidateSchema
     * parse it. The table name must be the first backticked word, and columns must be backticked
     * names separated by exactly ", ". Non-key columns have no declared type, so SQLite gives them
     * BLOB affinity and stores values as given. An INTEGER PRIMARY KEY column is SQLite's rowid
     * alias, while package and ProductBarcode use TEXT keys.
     */
    companion object {
        /** One statement per table; the first column is the primary key. */
        val CREATE_TABLES = arrayOf(
            "CREATE TABLE IF NOT EXISTS `BatchInfoData` (`id` INTEGER PRIMARY KEY, `writeDate`, `move`, `writeUid`, `name`, `isWave`, `moveLine`, `company`, `state`, `scheduleDate`, `createUid`, `createDate`, `picking`)",
            "CREATE TABLE IF NOT EXISTS `BatchInfoSingleData` (`id` INTEGER PRIMARY KEY, `writeDate`, `move`, `writeUid`, `name`, `isWave`, `moveLine`, `company`, `state`, `scheduleDate`, `createUid`, `createDate`, `picking`)",
            "CREATE TABLE IF NOT EXISTS `BatchValidateResponse` (`id` INTEGER PRIMARY KEY, `data`, `count`, `status`, `message`)",
            "CREATE TABLE IF NOT EXISTS `BatchWaveValidateRequest` (`batchId` INTEGER PRIMARY KEY, `moveLineIds`)",
            "CREATE TABLE IF NOT EXISTS `BatchWaveValidateResponse` (`code` INTEGER PRIMARY KEY, `data`, `count`, `message`, `status`)",
            "CREATE TABLE IF NOT EXISTS `DashboardData` (`id` INTEGER PRIMARY KEY, `sumOutgoingQty`, `toProcessCount`, `sumIncomingQty`, `sumQtyAvailable`, `warehouseId`, `qualityModulesInstalled`, `wmsLicensingKey`, `qualityDashboardSum`)",
            "CREATE TABLE IF NOT EXISTS `LicensingAllCustomerResponse` (`id` INTEGER PRIMARY KEY, `dateModifiedGmt`, `role`, `links`, `dateCreated`, `lastName`, `dateCreatedGmt`, `billing`, `dateModified`, `shipping`, `avatarUrl`, `firstName`, `email`, `isPayingCustomer`, `username`)",
            "CREATE TABLE IF NOT EXISTS `LicensingAllOrderResponse` (`id` INTEGER PRIMARY KEY, `discountTotal`, `paymentUrl`, `orderKey`, `pricesIncludeTax`, `links`, `customerNote`, `lineItems`, `couponLines`, `billing`, `refunds`, `number`, `total`, `needsPayment`, `shipping`, `taxLines`, `datePaidGmt`, `datePaid`, `customerUserAgent`, `paymentMethodTitle`, `metaData`, `dateCompleted`, `currency`, `dateCompletedGmt`, `paymentMethod`, `shippingTax`, `transactionId`, `cartHash`, `dateModifiedGmt`, `shippingTotal`, `cartTax`, `currencySymbol`, `dateCreated`, `createdVia`, `isEditable`, `dateCreatedGmt`, `discountTax`, `totalTax`, `version`, `customerIpAddress`, `shippingLines`, `dateModified`, `parentId`, `feeLines`, `needsProcessing`, `customerId`, `status`)",
            "CREATE TABLE IF NOT EXISTS `LocationData` (`id` INTEGER PRIMARY KEY, `lastInventoryDate`, `storageCategory`, `isReturnLocation`, `locationType`, `inventoryFrequency`, `locationName`, `currentStock`, `nextInventoryDate`, `removalStrategy`, `company`, `comment`, `parentLocation`, `barcode`, `isScrapLocation`)",
            "CREATE TABLE IF NOT EXISTS `package` (`id` TEXT PRIMARY KEY, `companyId`, `create_date`, `displayName`, `locationId`, `name`, `packDate`, `packageUse`, `quantIds`, `shippingWeight`, `warehouseId`, `weight`, `weightIsKg`, `weightUnit`, `weightUomRounding`, `writeDate`, `writeUid`, `shipDate`, `scac`, `cartonSscc`, `proNumber`, `billOfLoading`, `shipmentRefNumber`, `rfShipViaId`, `packageTypeId`, `trackingNumber`)",
            "CREATE TABLE IF NOT EXISTS `ProductDetailData` (`id` INTEGER PRIMARY KEY, `data`, `count`, `status`, `message`)",
            "CREATE TABLE IF NOT EXISTS `ProductDetailSingleData` (`id` INTEGER PRIMARY KEY, `data`, `count`, `status`)",
            "CREATE TABLE IF NOT EXISTS `QualityAlertStage` (`id` INTEGER PRIMARY KEY, `sequence`, `name`, `team`, `done`, `folded`)",
            "CREATE TABLE IF NOT EXISTS `QualityDetailsData` (`id` INTEGER PRIMARY KEY, `qualityCheckStatus`, `qualityAlertStatus`, `qualityAlertMessage`, `controlPointStatus`, `qualityAlert`, `qualityCheckMessage`, `controlPoint`, `controlPointMessage`, `qualityCheck`)",
            "CREATE TABLE IF NOT EXISTS `QualityRequest` (`id` INTEGER PRIMARY KEY, `data`)",
            "CREATE TABLE IF NOT EXISTS `QualityResponse` (`code` INTEGER PRIMARY KEY, `data`, `count`, `message`, `status`)",
            "CREATE TABLE IF NOT EXISTS `SavedInventoryOperation` (`orderId` INTEGER PRIMARY KEY, `create_backorder`, `codes`, `products`, `packages`, `qualityChecks`)",
            "CREATE TABLE IF NOT EXISTS `ScanInOutData` (`id` INTEGER PRIMARY KEY, `moveIds`, `name`)",
            "CREATE TABLE IF NOT EXISTS `SourceInfoData` (`id` INTEGER PRIMARY KEY, `saleId`, `writeDate`, `move_ids`, `move_line_ids`, `writeUid`, `doneDate`, `purchaseId`, `scheduleDate`, `priority`, `company`, `sourceDoc`, `createUid`, `shippingPolicy`, `partnerId`, `name`, `rfidTag`, `state`, `deadline`, `createDate`, `operationTypeId`, `locationId`, `locationDestId`, `typeID`, `_operationType`, `restrictScanSourceLocation`, `restrictScanTrackingNumber`, `qualityChecks`, `qualityCheckTodo`, `qualityCheckFail`, `isOperationEnable`)",
            "CREATE TABLE IF NOT EXISTS `SourceInfoSingleData` (`id` INTEGER PRIMARY KEY, `saleId`, `writeDate`, `moveSourceIds`, `moveIds`, `writeUid`, `doneDate`, `purchaseId`, `scheduleDate`, `priority`, `company`, `sourceDoc`, `createUid`, `shippingPolicy`, `partnerId`, `name`, `rfidTag`, `state`, `deadline`, `createDate`, `operationTypeId`, `locationId`, `locationDestId`)",
            "CREATE TABLE IF NOT EXISTS `SyncBatchWaveValidateResponse` (`id` INTEGER PRIMARY KEY, `data`, `count`, `status`, `message`)",
            "CREATE TABLE IF NOT EXISTS `Token` (`uid` INTEGER PRIMARY KEY, `accessToken`, `companyIds`, `country`, `partnerId`, `warehouseId`, `companyId`, `companyName`, `count`, `userContext`, `contactAddress`, `status`, `message`)",
            "CREATE TABLE IF NOT EXISTS `UserDetailData` (`id` INTEGER PRIMARY KEY, `count`, `data`, `status`, `message`)",
            "CREATE TABLE IF NOT EXISTS `ValidateRequest` (`orderId` INTEGER PRIMARY KEY, `products`, `barcode`, `isCreateBackorder`, `qualityCheck`)",
            "CREATE TABLE IF NOT EXISTS `ValidateResponse` (`code` INTEGER PRIMARY KEY, `data`, `count`, `message`, `status`)",
            "CREATE TABLE IF NOT EXISTS `package_sequence` (`id` INTEGER PRIMARY KEY, `active`, `code`, `isMobileApp`, `name`, `numberIncrement`, `numberNext`, `numberNextActual`, `prefix`, `sequenceSize`, `suffix`)",
            "CREATE TABLE IF NOT EXISTS `sq_product` (`id` INTEGER PRIMARY KEY, `name`, `inventoryDate`, `inventoryDiffQuantity`, `inventoryQuantity`, `locationBarcode`, `locationArray`, `lotSerialNumber`, `ownerId`, `productPackages`, `productArray`, `productUomId`, `onHand`, `userId`, `availableQuantity`, `reservedQuantity`, `productId`, `packageName`, `packageId`, `locationName`, `locationId`, `timestamp`)",
            "CREATE TABLE IF NOT EXISTS `BarcodeData` (`id` INTEGER PRIMARY KEY, `route`, `barcode`)",
            "CREATE TABLE IF NOT EXISTS `QualityControlData` (`id` INTEGER PRIMARY KEY, `measureOn`, `writeDate`, `writeUid`, `normUnit`, `measureFrequencyType`, `measureFrequencyValue`, `team`, `title`, `createUid`, `toleranceMax`, `testType`, `measureFrequencyUnitValue`, `norm`, `name`, `company`, `createDate`, `measureFrequencyUnit`, `toleranceMin`)",
            "CREATE TABLE IF NOT EXISTS `QualityCheck` (`id` INTEGER PRIMARY KEY, `orderId`, `controlDate`, `lotId`, `measureOn`, `name`, `productIdArray`, `qualityState`, `teamIdArray`, `measure`, `measureUnit`, `pointIdArray`, `instruction`, `additionalNote`, `image`, `typeArray`, `isUploaded`)",
            "CREATE TABLE IF NOT EXISTS `LicensingAllDeviceResponse` (`id` INTEGER PRIMARY KEY, `deviceName`, `userEmail`, `orderKey`, `dateModified`, `parentId`, `dateCreated`, `customerId`, `deviceUniqueId`, `parentSubscriptionId`, `status`)",
            "CREATE TABLE IF NOT EXISTS `LicensingAllSubscriptionResponse` (`id` INTEGER PRIMARY KEY, `orderKey`, `pricesIncludeTax`, `dateCreated`, `nextPaymentDateGmt`, `version`, `startDateGmt`, `endDateGmt`, `dateModified`, `datePaid`, `parentId`, `currency`, `customerId`, `trialEndDateGmt`, `status`)",
            "CREATE TABLE IF NOT EXISTS `ProductData` (`id` INTEGER PRIMARY KEY, `writeDate`, `uomId`, `writeUid`, `name`, `listPrice`, `createUid`, `createDate`)",
            "CREATE TABLE IF NOT EXISTS `OperationProduct` (`templateId` INTEGER PRIMARY KEY, `image`, `productOut`, `storageCapacity`, `variant`, `soldUnit`, `productIn`, `purchaseUnit`, `onHand`, `productCode`, `barcode`, `rfids`, `putaway`, `productName`, `expiration_date`, `tracking`, `inventory_location`, `productId`, `quantityDone`, `productUomQty`, `productInputStatus`)",
            "CREATE TABLE IF NOT EXISTS `ProductVariant` (`id` INTEGER PRIMARY KEY, `productId`, `name`, `barcodes`, `values`)",
            "CREATE TABLE IF NOT EXISTS `ProductBarcode` (`barcode` TEXT PRIMARY KEY, `variantId`)",
            "CREATE TABLE IF NOT EXISTS `QualityDashboardData` (`id` INTEGER PRIMARY KEY, `qualityCheckCount`, `controlPointCount`, `qualityAlertCount`, `qualityDashboardSum`)"
        )
    }
}
