/*
 * Writes objects of 25 model classes into Room insert statements from one adapter, with the
 * integer variant choosing both the SQL text and the binding code. Room gets the statement text
 * from createQuery and then calls bind for each entity, so a variant's table, column order and
 * bind positions must stay in step. Scalar fields are bound as TEXT, INTEGER or REAL. Nullable
 * Booleans become 1, 0 or NULL. Nested objects and lists become JSON text written by Gson, mostly
 * with an explicit TypeToken. Every bind path casts both the entity and owner to the classes its
 * variant expects, and reads one field from owner along the way.
 */
package com.pelterio.wms.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.BatchDataSingleItem
import com.pelterio.wms.data.model.BatchMoveItem
import com.pelterio.wms.data.model.BatchMoveLineItem
import com.pelterio.wms.data.model.BatchMoveLineSingleItem
import com.pelterio.wms.data.model.BatchMoveSingleItem
import com.pelterio.wms.data.model.BatchPickingItem
import com.pelterio.wms.data.model.BatchPickingSingleItem
import com.pelterio.wms.data.model.BatchValidateResponse
import com.pelterio.wms.data.model.BatchValidateResponseItem
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.BatchWaveValidateResponse
import com.pelterio.wms.data.model.BatchWaveValidateResponseData
import com.pelterio.wms.data.model.BillingCustomer
import com.pelterio.wms.data.model.BillingOrder
import com.pelterio.wms.data.model.ControlPointItem
import com.pelterio.wms.data.model.CouponLinesOrder
import com.pelterio.wms.data.model.CurrentStockItem
import com.pelterio.wms.data.model.DashboardData
import com.pelterio.wms.data.model.FeeLinesOrder
import com.pelterio.wms.data.model.LicensingAllCustomerResponseItem
import com.pelterio.wms.data.model.LicensingAllOrderResponseItem
import com.pelterio.wms.data.model.LineItemsItemOrder
import com.pelterio.wms.data.model.LinksCustomer
import com.pelterio.wms.data.model.LinksOrder
import com.pelterio.wms.data.model.LocationDataItem
import com.pelterio.wms.data.model.MetaDataItemOrder
import com.pelterio.wms.data.model.MoveLineIdsBatchItem
import com.pelterio.wms.data.model.MoveSourceIds
import com.pelterio.wms.data.model.MoveSourceSingleIds
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleDataItem
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import com.pelterio.wms.data.model.QualityAlertItem
import com.pelterio.wms.data.model.QualityAlertStageItem
import com.pelterio.wms.data.model.QualityCheckData
import com.pelterio.wms.data.model.QualityCheckItem
import com.pelterio.wms.data.model.QualityDetailsData
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityRequestPostData
import com.pelterio.wms.data.model.QualityResponse
import com.pelterio.wms.data.model.QualityResponseData
import com.pelterio.wms.data.model.RefundsOrder
import com.pelterio.wms.data.model.ScanIdsItem
import com.pelterio.wms.data.model.ScanInOutData
import com.pelterio.wms.data.model.ShippingCustomer
import com.pelterio.wms.data.model.ShippingLinesOrder
import com.pelterio.wms.data.model.ShippingOrder
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInfoSingleData
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.SourceScanIdsSingleItem
import com.pelterio.wms.data.model.SyncBatchWaveValidateResponse
import com.pelterio.wms.data.model.SyncBatchWaveValidateResponseItem
import com.pelterio.wms.data.model.TaxLinesOrder
import com.pelterio.wms.data.model.TeamStageItem
import com.pelterio.wms.data.model.ToProcessCountItem
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.UserContext
import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.data.model.UserDetailResponseData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.ValidateResponseData
import com.pelterio.wms.data.model.order.InventoryOperationProduct
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.data.model.order.Operation
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.model.packages.PackageDetailsData
import com.pelterio.wms.database.WMSDataBase_Impl
import com.pelterio.wms.database.converter.OperationPackagesConverters.PackageTable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util.ProductMapper
import util.StringListConverter

/**
 * Room insertion adapter shared by several DAOs; [variant] selects the target table and
 * how the entity is bound. [owner] is the DAO that created it; its converter is read,
 * while the JSON conversion itself is done inline.
 */
class MultiEntityInsertionAdapter(val owner: Any, database: WMSDataBase_Impl, val variant: Int) :
    EntityInsertionAdapter<Any>(database) {


    /**
     * Returns the INSERT OR REPLACE text for the table chosen by the variant. Under SQLite's
     * REPLACE conflict rule, a row that clashes on a primary key or unique column is deleted
     * before the new row is written, so saving the same record again overwrites the stored one
     * instead of failing. In each string the number of ? placeholders equals the number of listed
     * columns. bind fills those placeholders by 1-based position in exactly that order. Any
     * variant outside 0 to 23, negative values included, falls to the ValidateResponse statement.
     */
    override fun createQuery(): String =
        when (variant) {
            // Variants 0 and 1 use the same 13 columns in the same order and differ only in the
            // table name. bind gives each its own entity class and its own JSON element classes,
            // so editing one string leaves the other table's layout unchanged.
            0 -> { "INSERT OR REPLACE INTO `BatchInfoData` (`id`,`writeDate`,`move`,`writeUid`,`name`,`isWave`,`moveLine`,`company`,`state`,`scheduleDate`,`createUid`,`createDate`,`picking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            1 -> { "INSERT OR REPLACE INTO `BatchInfoSingleData` (`id`,`writeDate`,`move`,`writeUid`,`name`,`isWave`,`moveLine`,`company`,`state`,`scheduleDate`,`createUid`,`createDate`,`picking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            // The id-keyed response tables for BatchValidateResponse, ProductDetailData and
            // SyncBatchWaveValidateResponse put status before message. The code-keyed tables at 4,
            // 15 and the default put message before status. Each bind block follows its own
            // string, so a block copied from one group to the other would swap those two
            // positions.
            2 -> { "INSERT OR REPLACE INTO `BatchValidateResponse` (`id`,`data`,`count`,`status`,`message`) VALUES (?,?,?,?,?)" }
            3 -> { "INSERT OR REPLACE INTO `BatchWaveValidateRequest` (`batchId`,`moveLineIds`) VALUES (?,?)" }
            4 -> { "INSERT OR REPLACE INTO `BatchWaveValidateResponse` (`code`,`data`,`count`,`message`,`status`) VALUES (?,?,?,?,?)" }
            5 -> { "INSERT OR REPLACE INTO `DashboardData` (`id`,`sumOutgoingQty`,`toProcessCount`,`sumIncomingQty`,`sumQtyAvailable`,`warehouseId`,`qualityModulesInstalled`,`wmsLicensingKey`,`qualityDashboardSum`) VALUES (?,?,?,?,?,?,?,?,?)" }
            6 -> { "INSERT OR REPLACE INTO `LicensingAllCustomerResponse` (`id`,`dateModifiedGmt`,`role`,`links`,`dateCreated`,`lastName`,`dateCreatedGmt`,`billing`,`dateModified`,`shipping`,`avatarUrl`,`firstName`,`email`,`isPayingCustomer`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            // At 47 columns this is the widest statement here. bind fills positions 1 to 47 in the
            // listed order. Six of them, id, pricesIncludeTax, needsPayment, isEditable, parentId
            // and customerId, are bound without a null branch.
            7 -> { "INSERT OR REPLACE INTO `LicensingAllOrderResponse` (`id`,`discountTotal`,`paymentUrl`,`orderKey`,`pricesIncludeTax`,`links`,`customerNote`,`lineItems`,`couponLines`,`billing`,`refunds`,`number`,`total`,`needsPayment`,`shipping`,`taxLines`,`datePaidGmt`,`datePaid`,`customerUserAgent`,`paymentMethodTitle`,`metaData`,`dateCompleted`,`currency`,`dateCompletedGmt`,`paymentMethod`,`shippingTax`,`transactionId`,`cartHash`,`dateModifiedGmt`,`shippingTotal`,`cartTax`,`currencySymbol`,`dateCreated`,`createdVia`,`isEditable`,`dateCreatedGmt`,`discountTax`,`totalTax`,`version`,`customerIpAddress`,`shippingLines`,`dateModified`,`parentId`,`feeLines`,`needsProcessing`,`customerId`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            8 -> { "INSERT OR REPLACE INTO `LocationData` (`id`,`lastInventoryDate`,`storageCategory`,`isReturnLocation`,`locationType`,`inventoryFrequency`,`locationName`,`currentStock`,`nextInventoryDate`,`removalStrategy`,`company`,`comment`,`parentLocation`,`barcode`,`isScrapLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            // The package table mixes the snake_case create_date with camelCase names. bind fills
            // columns by position, but the names here must match the table's declared column names
            // or SQLite rejects the statement.
            9 -> { "INSERT OR REPLACE INTO `package` (`id`,`companyId`,`create_date`,`displayName`,`locationId`,`name`,`packDate`,`packageUse`,`quantIds`,`shippingWeight`,`warehouseId`,`weight`,`weightIsKg`,`weightUnit`,`weightUomRounding`,`writeDate`,`writeUid`,`shipDate`,`scac`,`cartonSscc`,`proNumber`,`billOfLoading`,`shipmentRefNumber`,`rfShipViaId`,`packageTypeId`,`trackingNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            10 -> { "INSERT OR REPLACE INTO `ProductDetailData` (`id`,`data`,`count`,`status`,`message`) VALUES (?,?,?,?,?)" }
            11 -> { "INSERT OR REPLACE INTO `ProductDetailSingleData` (`id`,`data`,`count`,`status`) VALUES (?,?,?,?)" }
            12 -> { "INSERT OR REPLACE INTO `QualityAlertStage` (`id`,`sequence`,`name`,`team`,`done`,`folded`) VALUES (?,?,?,?,?,?)" }
            13 -> { "INSERT OR REPLACE INTO `QualityDetailsData` (`id`,`qualityCheckStatus`,`qualityAlertStatus`,`qualityAlertMessage`,`controlPointStatus`,`qualityAlert`,`qualityCheckMessage`,`controlPoint`,`controlPointMessage`,`qualityCheck`) VALUES (?,?,?,?,?,?,?,?,?,?)" }
            14 -> { "INSERT OR REPLACE INTO `QualityRequest` (`id`,`data`) VALUES (?,?)" }
            15 -> { "INSERT OR REPLACE INTO `QualityResponse` (`code`,`data`,`count`,`message`,`status`) VALUES (?,?,?,?,?)" }
            // In SavedInventoryOperation the column create_backorder is filled from
            // Operation.isCreateBackorder, and products, packages and qualityChecks hold converted
            // forms of the operation's lists. The column names therefore do not all line up with
            // the property names they come from.
            16 -> { "INSERT OR REPLACE INTO `SavedInventoryOperation` (`orderId`,`create_backorder`,`codes`,`products`,`packages`,`qualityChecks`) VALUES (?,?,?,?,?,?)" }
            17 -> { "INSERT OR REPLACE INTO `ScanInOutData` (`id`,`moveIds`,`name`) VALUES (?,?,?)" }
            // Positions 4 and 5 are named move_ids and move_line_ids, but bindSourceInfo fills
            // them from moveSourceIds and moveIds. The single-item table at 19 names the same two
            // columns moveSourceIds and moveIds. Columns 24 to 31 appear only in this table.
            18 -> { "INSERT OR REPLACE INTO `SourceInfoData` (`id`,`saleId`,`writeDate`,`move_ids`,`move_line_ids`,`writeUid`,`doneDate`,`purchaseId`,`scheduleDate`,`priority`,`company`,`sourceDoc`,`createUid`,`shippingPolicy`,`partnerId`,`name`,`rfidTag`,`state`,`deadline`,`createDate`,`operationTypeId`,`locationId`,`locationDestId`,`typeID`,`_operationType`,`restrictScanSourceLocation`,`restrictScanTrackingNumber`,`qualityChecks`,`qualityCheckTodo`,`qualityCheckFail`,`isOperationEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            19 -> { "INSERT OR REPLACE INTO `SourceInfoSingleData` (`id`,`saleId`,`writeDate`,`moveSourceIds`,`moveIds`,`writeUid`,`doneDate`,`purchaseId`,`scheduleDate`,`priority`,`company`,`sourceDoc`,`createUid`,`shippingPolicy`,`partnerId`,`name`,`rfidTag`,`state`,`deadline`,`createDate`,`operationTypeId`,`locationId`,`locationDestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            20 -> { "INSERT OR REPLACE INTO `SyncBatchWaveValidateResponse` (`id`,`data`,`count`,`status`,`message`) VALUES (?,?,?,?,?)" }
            21 -> { "INSERT OR REPLACE INTO `Token` (`uid`,`accessToken`,`companyIds`,`country`,`partnerId`,`warehouseId`,`companyId`,`companyName`,`count`,`userContext`,`contactAddress`,`status`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)" }
            22 -> { "INSERT OR REPLACE INTO `UserDetailData` (`id`,`count`,`data`,`status`,`message`) VALUES (?,?,?,?,?)" }
            // The ValidateRequest table is filled from an InventoryOperationRequest, not from a
            // class named after the table. Its first column is orderId, not id.
            23 -> { "INSERT OR REPLACE INTO `ValidateRequest` (`orderId`,`products`,`barcode`,`isCreateBackorder`,`qualityCheck`) VALUES (?,?,?,?,?)" }
            else -> { "INSERT OR REPLACE INTO `ValidateResponse` (`code`,`data`,`count`,`message`,`status`) VALUES (?,?,?,?,?)" }
        }

    /**
     * Fills the statement that createQuery produced for one entity, dispatching on the same
     * variant so the entity class and the column layout agree. Variants 0 to 8, 10 and 11 bind
     * inline. Variants 9 and 12 to 23 call private helpers, and any other value binds a
     * ValidateResponse. Each branch sets every placeholder of its statement and binds NULL
     * explicitly instead of skipping a position.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (variant) {
        0 -> {
            // For variant 0 the entity must be a BatchDataItem, and owner must be a BatchInfoDao_Impl
            // (cast below).
            val data = entity as BatchDataItem
            // Each nullable scalar follows one pattern: test for null, call bindNull at that
            // position, otherwise bind the unwrapped value. The !! that follows reads a property
            // that was just tested, so it only fails if that property changes between the two
            // reads.
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                // SupportSQLiteStatement offers only bindLong for whole numbers, so the id is
                // widened first. An id of 42 is bound as 42L.
                statement.bindLong(1,data.id!!.toLong())
            }
            if (data.writeDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,data.writeDate!!)
            }
            // owner must be a BatchInfoDao_Impl for this variant. Any other owner makes this cast
            // throw ClassCastException partway through binding.
            val converterLock1 = (owner as BatchInfoDao_Impl).converterLock
            val _tmp = data.move
            // A null move list binds SQL NULL, while an empty list becomes the JSON text [], so
            // absent and empty stay distinct. The anonymous TypeToken subclass keeps
            // List<BatchMoveItem> as the declared type, and Gson writes each element by that
            // class's fields.
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<BatchMoveItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,_tmp_1)
            }
            val  _tmp_2 = data.writeUid
            // writeUid has no TypeToken and no null branch. Gson uses the value's runtime class,
            // and a null value is written as the four-character text null. Position 4 therefore
            // always receives a string, never SQL NULL.
            val  _tmp_3 = Gson().toJson(_tmp_2)
            statement.bindString(4,_tmp_3)
            if (data.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.name!!)
            }
            // The nullable Boolean becomes a nullable Int first. true gives 1, false gives 0, and
            // null stays null and is bound as NULL at position 6. This matches SQLite's usual
            // integer encoding of flags.
            val  _tmp_4 = if (data.isWave == null) null else if (data.isWave!!) 1 else 0
            if (_tmp_4 == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6,_tmp_4.toLong())
            }
            val  _tmp_5 = data.moveLine
            // moveLine is serialized with List<BatchMoveLineItem> as its declared type. Variant 1
            // fills the same column with BatchMoveLineSingleItem elements instead.
            val  _tmp_6 = if (_tmp_5 == null) null else Gson().toJson(_tmp_5, object : TypeToken<List<BatchMoveLineItem>>() {}.type)
            if (_tmp_6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7,_tmp_6)
            }
            if (data.company == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,data.company!!)
            }
            if (data.state == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9,data.state!!)
            }
            if (data.scheduleDate == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10,data.scheduleDate!!)
            }
            val  _tmp_7 = data.createUid
            // createUid follows the writeUid rule: the JSON comes from the runtime class, and a
            // null value is stored as the text null rather than SQL NULL.
            val  _tmp_8 = Gson().toJson(_tmp_7)
            statement.bindString(11,_tmp_8)
            if (data.createDate == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12,data.createDate!!)
            }
            val  _tmp_9 = data.picking
            // picking is the third JSON list column of this table. Binding it fills position 13,
            // the last of the 13 placeholders in the first query string.
            val  _tmp_10 = if (_tmp_9 == null) null else Gson().toJson(_tmp_9, object : TypeToken<List<BatchPickingItem>>() {}.type)
            if (_tmp_10 == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13,_tmp_10)
            }

        }
        // Matches variant 0 position for position. It differs in the entity class
        // BatchDataSingleItem, in the single-item element classes passed to Gson, and in requiring
        // owner to be a BatchInfoSingleDao_Impl. That owner cast runs after positions 1 and 2 are
        // bound, so a wrong owner fails only after that partial bind.
        1 -> {
            val  data = entity as BatchDataSingleItem
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            if (data.writeDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,data.writeDate!!)
            }
            val  converterLock1 = (owner as BatchInfoSingleDao_Impl).converterLock
            val  _tmp = data.move
            val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<BatchMoveSingleItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,_tmp_1)
            }
            val  _tmp_2 = data.writeUid
            // As in variant 0, a null writeUid or createUid is written as the text null by Gson,
            // so positions 4 and 11 never hold SQL NULL.
            val  _tmp_3 = Gson().toJson(_tmp_2)
            statement.bindString(4,_tmp_3)
            if (data.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.name!!)
            }
            val  _tmp_4 = if (data.isWave == null) null else if (data.isWave!!) 1 else 0
            if (_tmp_4 == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6,_tmp_4.toLong())
            }
            val  _tmp_5 = data.moveLine
            val  _tmp_6 = if (_tmp_5 == null) null else Gson().toJson(_tmp_5, object : TypeToken<List<BatchMoveLineSingleItem>>() {}.type)
            if (_tmp_6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7,_tmp_6)
            }
            if (data.company == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,data.company!!)
            }
            if (data.state == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9,data.state!!)
            }
            if (data.scheduleDate == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10,data.scheduleDate!!)
            }
            val  _tmp_7 = data.createUid
            val  _tmp_8 = Gson().toJson(_tmp_7)
            statement.bindString(11,_tmp_8)
            if (data.createDate == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12,data.createDate!!)
            }
            val  _tmp_9 = data.picking
            val  _tmp_10 = if (_tmp_9 == null) null else Gson().toJson(_tmp_9, object : TypeToken<List<BatchPickingSingleItem>>() {}.type)
            if (_tmp_10 == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13,_tmp_10)
            }
        }
        2 -> {
            // The entity cast runs before anything is bound. Passing an object that is not a
            // BatchValidateResponse therefore throws ClassCastException with no position set.
            val data = entity as BatchValidateResponse
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            // owner must be a BatchValidateDao_Impl for variant 2. Only the data list is JSON. count,
            // status and message are plain columns.
            val converterLock1 = (owner as BatchValidateDao_Impl).lock
            val _tmp = data.data
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<BatchValidateResponseItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,_tmp_1)
            }
            // count is a nullable integer widened to Long. A count of 0 is bound as 0, not NULL;
            // only a missing count gives NULL.
            if (data.count == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3,data.count!!.toLong())
            }
            // status maps true, false and null to 1, 0 and NULL at position 4, ahead of message at
            // position 5.
            val _tmp_2 = if (data.status == null) null else if (data.status!!) 1 else 0
            if (_tmp_2 == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4,_tmp_2.toLong())
            }
            if (data.message == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.message!!)
            }

        }
        3 -> {
            // This request table has just two positions. A null moveLineIds list leaves a row that
            // holds only batchId, with NULL in the second column.
            val data = entity as BatchWaveValidateRequest
            if (data.batchId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.batchId!!.toLong())
            }
            // owner must be a BatchWaveValidateRequestDao_Impl. moveLineIds is the only non-key column and is stored
            // as a JSON array.
            val sharedState1 = (owner as BatchWaveValidateRequestDao_Impl).sharedState
            val _tmp = data.moveLineIds
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<MoveLineIdsBatchItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,_tmp_1)
            }


        }
        4 -> {
            // This table uses code as its first column instead of id. message goes to position 4
            // and status to 5, the reverse of the id-keyed response tables.
            val data = entity as BatchWaveValidateResponse
            if (data.code== null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.code!!.toLong())
            }
            // owner must be a BatchWaveValidateDao_Impl for variant 4.
            val sharedState1 = (owner as BatchWaveValidateDao_Impl).sharedState
            val _tmp = data.data
            // data is one BatchWaveValidateResponseData object, not a list, so the JSON at
            // position 2 is an object rather than an array.
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<BatchWaveValidateResponseData>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,_tmp_1)
            }
            if (data.count == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3,data.count!!.toLong())
            }
            if (data.message == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4,data.message!!)
            }
            val _tmp_2 = if (data.status == null) null else if (data.status!!) 1 else 0
            if (_tmp_2 == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5,_tmp_2.toLong())
            }
        }
        5 -> {
            // DashboardData mixes column kinds: three Double sums bound as REAL, a JSON list, a
            // text licensing key, a 1/0/NULL flag and an integer sum. bindDouble keeps fractions,
            // so a quantity of 12.5 is stored as 12.5.
            val data = entity as DashboardData
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            if (data.sumOutgoingQty == null) {
                statement.bindNull(2)
            } else {
                statement.bindDouble(2,data.sumOutgoingQty!!)
            }
            // owner must be a DashboardDao_Impl for variant 5.
            val sharedState1 = (owner as DashboardDao_Impl).sharedState
            val _tmp = data.toProcessCount
            // toProcessCount is a list of ToProcessCountItem written as one JSON array. A null
            // list binds NULL and an empty list binds [].
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<ToProcessCountItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,_tmp_1)
            }
            if (data.sumIncomingQty == null) {
                statement.bindNull(4)
            } else {
                statement.bindDouble(4,data.sumIncomingQty!!)
            }
            if (data.sumQtyAvailable == null) {
                statement.bindNull(5)
            } else {
                statement.bindDouble(5,data.sumQtyAvailable!!)
            }
            val _tmp_2 = data.warehouseId
            // warehouseId goes through Gson without a TypeToken or a null branch. A null value is
            // therefore stored as the text null, and position 6 is never SQL NULL.
            val _tmp_3 = Gson().toJson(_tmp_2)
            statement.bindString(6,_tmp_3)
            val _tmp_4 = if (data.qualityModulesInstalled == null) null else if (data.qualityModulesInstalled!!) 1 else 0
            if (_tmp_4 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7,_tmp_4.toLong())
            }
            if (data.wmsLicensingKey == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,data.wmsLicensingKey!!)
            }
            // qualityDashboardSum is widened to Long and stored as an integer, unlike the three
            // Double sums bound earlier with bindDouble.
            if (data.qualityDashboardSum == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9,data.qualityDashboardSum!!.toLong())
            }
        }
        6 -> {
            // Binds a customer record into 15 columns. links, billing and shipping each become one
            // JSON object, and isPayingCustomer becomes 1, 0 or NULL. For this variant owner must
            // be a LocationDao, and that cast runs after three positions are bound.
            val  data = entity as LicensingAllCustomerResponseItem
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            if (data.dateModifiedGmt == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,data.dateModifiedGmt!!)
            }
            if (data.role == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,data.role!!)
            }
            val  sharedState1 = (owner as LocationDao).mutex
            val  _tmp = data.links
            // Each nested object is serialized with a TypeToken for its own class (LinksCustomer,
            // BillingCustomer, ShippingCustomer), so Gson writes the fields of that declared
            // class.
            val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<LinksCustomer>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4,_tmp_1)
            }
            if (data.dateCreated == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.dateCreated!!)
            }
            if (data.lastName == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6,data.lastName!!)
            }
            if (data.dateCreatedGmt == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7,data.dateCreatedGmt!!)
            }
            val  _tmp_2 = data.billing
            val  _tmp_3 = if (_tmp_2 == null) null else Gson().toJson(_tmp_2, object : TypeToken<BillingCustomer>() {}.type)
            if (_tmp_3 == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,_tmp_3)
            }
            if (data.dateModified == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9,data.dateModified!!)
            }
            val  _tmp_4 = data.shipping
            val  _tmp_5 = if (_tmp_4 == null) null else Gson().toJson(_tmp_4, object : TypeToken<ShippingCustomer>() {}.type)
            if (_tmp_5 == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10,_tmp_5)
            }
            if (data.avatarUrl == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11,data.avatarUrl!!)
            }
            if (data.firstName == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12,data.firstName!!)
            }
            if (data.email == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13,data.email!!)
            }
            // isPayingCustomer is nullable, so unlike the non-null flags of variant 7 it can bind
            // NULL at position 14.
            val  _tmp_6 = if (data.isPayingCustomer == null) null else if (data.isPayingCustomer!!) 1 else 0
            if (_tmp_6 == null) {
                statement.bindNull(14)
            } else {
                statement.bindLong(14,_tmp_6.toLong())
            }
            if (data.username == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15,data.username!!)
            }
        }
        7 -> {
            // Binds an order into 47 columns. id, pricesIncludeTax, needsPayment, isEditable,
            // parentId and customerId are read without null checks, so each of them always binds a
            // value. Amounts such as total, shippingTax and cartTax are bound with bindString as
            // text.
            val  data = entity as LicensingAllOrderResponseItem
            statement.bindLong(1,data.id.toLong())
            if (data.discountTotal == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,data.discountTotal!!)
            }
            if (data.paymentUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,data.paymentUrl!!)
            }
            if (data.orderKey == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4,data.orderKey!!)
            }
            // pricesIncludeTax is non-null, so it maps straight to 1 or 0 with no NULL case.
            // needsPayment, isEditable and needsProcessing follow the same rule at positions 14,
            // 35 and 45.
            val  _tmp = if (data.pricesIncludeTax) 1 else 0
            statement.bindLong(5,_tmp.toLong())
            // owner must be a ProductDao for this variant. The cast comes after five positions are
            // bound, so a wrong owner throws ClassCastException partway through the row.
            val  converterLock1 = (owner as ProductDao).lock
            val  _tmp_1 = data.links
            val  _tmp_2 = if (_tmp_1 == null) null else Gson().toJson(_tmp_1, object : TypeToken<LinksOrder>() {}.type)
            if (_tmp_2 == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6,_tmp_2)
            }
            if (data.customerNote == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7,data.customerNote!!)
            }
            val  _tmp_3 = data.lineItems
            // The seven list-valued parts of the order (lineItems, couponLines, refunds, taxLines,
            // metaData, shippingLines, feeLines) each become a JSON array typed by its element
            // class. links, billing and shipping each become a JSON object. Every one of them
            // binds NULL when the property is null.
            val  _tmp_4 = if (_tmp_3 == null) null else Gson().toJson(_tmp_3, object : TypeToken<List<LineItemsItemOrder>>() {}.type)
            if (_tmp_4 == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,_tmp_4)
            }
            val  _tmp_5 = data.couponLines
            val  _tmp_6 = if (_tmp_5 == null) null else Gson().toJson(_tmp_5, object : TypeToken<List<CouponLinesOrder>>() {}.type)
            if (_tmp_6 == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9,_tmp_6)
            }
            val  _tmp_7 = data.billing
            val  _tmp_8 = if (_tmp_7 == null) null else Gson().toJson(_tmp_7, object : TypeToken<BillingOrder>() {}.type)
            if (_tmp_8 == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10,_tmp_8)
            }

            val  _tmp_9 = data.refunds
            val  _tmp_10 = if (_tmp_9 == null) null else Gson().toJson(_tmp_9, object : TypeToken<List<RefundsOrder>>() {}.type)
            if (_tmp_10 == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11,_tmp_10)
            }
            if (data.number == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12,data.number!!)
            }
            if (data.total == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13,data.total!!)
            }
            val  _tmp_11 = if (data.needsPayment) 1 else 0
            statement.bindLong(14,_tmp_11.toLong())
            val  _tmp_12 = data.shipping
            val  _tmp_13 = if (_tmp_12 == null) null else Gson().toJson(_tmp_12, object : TypeToken<ShippingOrder>() {}.type)
            if (_tmp_13 == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15,_tmp_13)
            }
            val  _tmp_14 = data.taxLines
            val  _tmp_15 = if (_tmp_14 == null) null else Gson().toJson(_tmp_14, object : TypeToken<List<TaxLinesOrder>>() {}.type)
            if (_tmp_15 == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16,_tmp_15)
            }
            if (data.datePaidGmt == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17,data.datePaidGmt!!)
            }
            if (data.datePaid == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18,data.datePaid!!)
            }
            if (data.customerUserAgent == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19,data.customerUserAgent!!)
            }
            if (data.paymentMethodTitle == null) {
                statement.bindNull(20)
            } else {
                statement.bindString(20,data.paymentMethodTitle!!)
            }
            val  _tmp_16 = data.metaData
            val  _tmp_17 = if (_tmp_16 == null) null else Gson().toJson(_tmp_16, object : TypeToken<List<MetaDataItemOrder>>() {}.type)
            if (_tmp_17 == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21,_tmp_17)
            }
            if (data.dateCompleted == null) {
                statement.bindNull(22)
            } else {
                statement.bindString(22,data.dateCompleted!!)
            }
            if (data.currency == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23,data.currency!!)
            }
            if (data.dateCompletedGmt == null) {
                statement.bindNull(24)
            } else {
                statement.bindString(24,data.dateCompletedGmt!!)
            }
            if (data.paymentMethod == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25,data.paymentMethod!!)
            }
            if (data.shippingTax == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26,data.shippingTax!!)
            }
            if (data.transactionId == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27,data.transactionId!!)
            }
            if (data.cartHash == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28,data.cartHash!!)
            }
            if (data.dateModifiedGmt == null) {
                statement.bindNull(29)
            } else {
                statement.bindString(29,data.dateModifiedGmt!!)
            }
            if (data.shippingTotal == null) {
                statement.bindNull(30)
            } else {
                statement.bindString(30,data.shippingTotal!!)
            }
            if (data.cartTax == null) {
                statement.bindNull(31)
            } else {
                statement.bindString(31,data.cartTax!!)
            }
            if (data.currencySymbol == null) {
                statement.bindNull(32)
            } else {
                statement.bindString(32,data.currencySymbol!!)
            }
            if (data.dateCreated == null) {
                statement.bindNull(33)
            } else {
                statement.bindString(33,data.dateCreated!!)
            }
            if (data.createdVia == null) {
                statement.bindNull(34)
            } else {
                statement.bindString(34,data.createdVia!!)
            }
            val  _tmp_18 = if (data.isEditable) 1 else 0
            statement.bindLong(35,_tmp_18.toLong())
            if (data.dateCreatedGmt == null) {
                statement.bindNull(36)
            } else {
                statement.bindString(36,data.dateCreatedGmt!!)
            }
            if (data.discountTax == null) {
                statement.bindNull(37)
            } else {
                statement.bindString(37,data.discountTax!!)
            }
            if (data.totalTax == null) {
                statement.bindNull(38)
            } else {
                statement.bindString(38,data.totalTax!!)
            }
            if (data.version == null) {
                statement.bindNull(39)
            } else {
                statement.bindString(39,data.version!!)
            }
            if (data.customerIpAddress == null) {
                statement.bindNull(40)
            } else {
                statement.bindString(40,data.customerIpAddress!!)
            }
            val  _tmp_19 = data.shippingLines
            val  _tmp_20 = if (_tmp_19 == null) null else Gson().toJson(_tmp_19, object : TypeToken<List<ShippingLinesOrder>>() {}.type)
            if (_tmp_20 == null) {
                statement.bindNull(41)
            } else {
                statement.bindString(41,_tmp_20)
            }
            if (data.dateModified == null) {
                statement.bindNull(42)
            } else {
                statement.bindString(42,data.dateModified!!)
            }
            // parentId at position 43 and customerId at 46 are non-null integers. They are bound
            // directly with bindLong, so these two columns always hold a number.
            statement.bindLong(43,data.parentId.toLong())
            val  _tmp_21 = data.feeLines
            val  _tmp_22 = if (_tmp_21 == null) null else Gson().toJson(_tmp_21, object : TypeToken<List<FeeLinesOrder>>() {}.type)
            if (_tmp_22 == null) {
                statement.bindNull(44)
            } else {
                statement.bindString(44,_tmp_22)
            }
            val  _tmp_23 = if (data.needsProcessing) 1 else 0
            statement.bindLong(45,_tmp_23.toLong())
            statement.bindLong(46,data.customerId.toLong())
            if (data.status == null) {
                statement.bindNull(47)
            } else {
                statement.bindString(47,data.status!!)
            }
        }
        8 -> {
            // For variant 8 the entity must be a LocationDataItem, and owner must be a
            // LocationInfoDao_Impl (cast below).
            val data = entity as LocationDataItem
            // The cast above requires a LocationDataItem. Its nullable id binds NULL at position 1
            // when absent, following the same null pattern as the other variants.
            if (data.id== null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            if (data.lastInventoryDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,data.lastInventoryDate!!)
            }
            if (data.storageCategory== null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3,data.storageCategory!!)
            }
            // isReturnLocation here and isScrapLocation at position 15 use the 1/0/NULL flag
            // encoding.
            val _tmp = if (data.isReturnLocation == null) null else if (data.isReturnLocation!!) 1 else 0
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4,_tmp.toLong())
            }
            if (data.locationType == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.locationType!!)
            }
            if (data.inventoryFrequency== null) {
                statement.bindNull(6)
            } else {
                // inventoryFrequency is a nullable whole number widened to Long, so a frequency of
                // 30 is stored as the integer 30.
                statement.bindLong(6,data.inventoryFrequency!!.toLong())
            }
            if (data.locationName == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7,data.locationName!!)
            }
            val converterLock1 = (owner as LocationInfoDao_Impl).lock
            // The property read is currentStocks, while the column named in createQuery for
            // position 8 is currentStock. The list is written as a JSON array of CurrentStockItem.
            val _tmp_1 = data.currentStocks
            val _tmp_2 = if (_tmp_1 == null) null else Gson().toJson(_tmp_1, object : TypeToken<List<CurrentStockItem>>() {}.type)
            if (_tmp_2 == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8,_tmp_2)
            }
            if (data.nextInventoryDate==null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9,data.nextInventoryDate!!)
            }
            if (data.removalStrategy==null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10,data.removalStrategy!!)
            }
            if (data.company == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11,data.company!!)
            }
            if (data.comment == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12,data.comment!!)
            }
            if (data.parentLocation == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13,data.parentLocation!!)
            }
            if (data.barcode == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14,data.barcode!!)
            }
            val _tmp_3 = if (data.isScrapLocation == null) null else if (data.isScrapLocation!!) 1 else 0
            if (_tmp_3 == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15,_tmp_3.toLong())
            }
        }
        // Variant 9 and variants 12 to 23 call private helpers. Each helper does its own entity
        // and owner casts, so it only works when reached through this dispatch with the matching
        // variant.
        9 -> bindPackageDetails(statement, entity)
        10 -> {
            // Binds a ProductDetailResponse into five columns. owner must be a
            // ProductDetailDaoImpl, read after position 1 is bound. data is a list of
            // OperationProductDetails written as one JSON array.
            val data = entity as ProductDetailResponse
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            val converterLock1 = (owner as ProductDetailDaoImpl).converter
            val _tmp = data.data
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<OperationProductDetails>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,_tmp_1)
            }
            if (data.count == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3,data.count!!.toLong())
            }
            val _tmp_2 = if (data.status == null) null else if (data.status!!) 1 else 0
            if (_tmp_2 == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4,_tmp_2.toLong())
            }
            if (data.message == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5,data.message!!)
            }

        }
        11 -> {
            // ProductDetailSingleResponse has no message column. Its statement has four
            // placeholders, and binding stops after status at position 4.
            val data = entity as ProductDetailSingleResponse
            if (data.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1,data.id!!.toLong())
            }
            // owner must be a ProductDetailSingleDaoImpl. Its converter is read after the id is
            // bound, so a wrong owner fails with position 1 already set.
            val converterLock1 = (owner as ProductDetailSingleDaoImpl).converter
            val _tmp = data.data
            // The element class here is ProductDetailSingleDataItem, not the
            // OperationProductDetails used by variant 10, even though both tables have a data
            // column at position 2.
            val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<ProductDetailSingleDataItem>>() {}.type)
            if (_tmp_1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2,_tmp_1)
            }
            if (data.count== null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3,data.count!!.toLong())
            }
            val _tmp_2 = if (data.status == null) null else if (data.status!!) 1 else 0
            if (_tmp_2 == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4,_tmp_2.toLong())
            }
        }
        12 -> bindQualityAlertStage(statement, entity)
        13 -> bindQualityDetails(statement, entity)
        14 -> bindQualityRequest(statement, entity)
        15 -> bindQualityResponse(statement, entity)
        // Variant 16 binds an Operation into SavedInventoryOperation. Unlike the other helpers, it
        // converts its nested products, packages and quality checks into other classes before
        // serializing them.
        16 -> bindOperation(statement, entity)
        17 -> bindScanInOut(statement, entity)
        18 -> bindSourceInfo(statement, entity)
        19 -> bindSourceInfoSingle(statement, entity)
        20 -> bindSyncBatchWaveValidateResponse(statement, entity)
        21 -> bindToken(statement, entity)
        22 -> bindUserDetailResponse(statement, entity)
        23 -> bindInventoryOperationRequest(statement, entity)
            else -> {
                // Every variant above 23 ends here and must be given a ValidateResponse. owner
                // must be a ValidateDao_Impl.
                val data = entity as ValidateResponse
                if (data.code == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1,data.code!!.toLong())
                }
                val converterLock1 = (owner as ValidateDao_Impl).lock
                val _tmp = data.data
                // ValidateResponseData is a single object, so position 2 holds a JSON object.
                // message is bound before status, as in variant 4 and variant 15.
                val _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<ValidateResponseData>() {}.type)
                if (_tmp_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2,_tmp_1)
                }
                if (data.count == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3,data.count!!.toLong())
                }
                if (data.message == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4,data.message!!)
                }
                val _tmp_2 = if (data.status == null) null else if (data.status!!) 1 else 0
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5,_tmp_2.toLong())
                }


            }
        }
    }

    /**
     * Binds a PackageDetailsData into the 26-column package table for variant 9. Its id is text,
     * bound with bindString, unlike the integer keys elsewhere. The seven list-like fields
     * companyId, locationId, packageUse, warehouseId, writeUid, rfShipViaId and packageTypeId go
     * through StringListConverter.fromList and are bound without a null check. quantIds alone is
     * written with Gson.
     */
    private fun bindPackageDetails(statement: SupportSQLiteStatement, entity: Any) {
        val data = entity as PackageDetailsData
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1,data.id!!)
        }
        // The result of fromList goes straight to bindString, whose parameter is a non-null
        // String, so this position never holds SQL NULL.
        val _tmp = StringListConverter.fromList(data.companyId)
        statement.bindString(2,_tmp)
        if (data.create_date == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.create_date!!)
        }
        if (data.displayName == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,data.displayName!!)
        }
        val _tmp_1 = StringListConverter.fromList(data.locationId)
        statement.bindString(5,_tmp_1)
        if (data.name== null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6,data.name!!)
        }
        if (data.packDate == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7,data.packDate!!)
        }
        val  _tmp_2 = StringListConverter.fromList(data.packageUse)
        statement.bindString(8,_tmp_2)
        // owner must be a PackageDaoImpl. The cast runs after eight positions are bound, so a
        // different owner throws ClassCastException with part of the row already set.
        val  converterLock1 = (owner as PackageDaoImpl).converter
        val  _tmp_3 = data.quantIds
        // QuantId is nested inside PackageDetailsData, and the TypeToken names it by that
        // qualified path. A null quantIds binds NULL at position 9, and an empty list binds [].
        val  _tmp_4 = if (_tmp_3 == null) null else Gson().toJson(_tmp_3, object : TypeToken<List<PackageDetailsData.QuantId>>() {}.type)
        if (_tmp_4 == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9,_tmp_4)
        }
        if (data.shippingWeight == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10,data.shippingWeight!!)
        }
        val  _tmp_5 = StringListConverter.fromList(data.warehouseId)
        statement.bindString(11,_tmp_5)
        if (data.weight == null) {
            statement.bindNull(12)
        } else {
            statement.bindDouble(12,data.weight!!.toDouble())
        }
        // weightIsKg follows the nullable Boolean rule, written here as a block expression: null
        // stays null, true becomes 1 and false becomes 0.
        val  _tmp_6 = if (data.weightIsKg == null) {
                null
            } else {
                if (data.weightIsKg!!) 1 else 0
            }

        if (_tmp_6 == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13,_tmp_6.toLong())
        }
        if (data.weightUnit == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14,data.weightUnit!!)
        }
        if (data.weightUomRounding == null) {
            statement.bindNull(15)
        } else {
            statement.bindDouble(15,data.weightUomRounding!!)
        }
        if (data.writeDate == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16,data.writeDate!!)
        }
        val  _tmp_7 = StringListConverter.fromList(data.writeUid)
        statement.bindString(17,_tmp_7)
        if (data.shipDate == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18,data.shipDate!!)
        }
        if (data.scac == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19,data.scac!!)
        }
        if (data.cartonSscc == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20,data.cartonSscc!!)
        }
        if (data.proNumber == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21,data.proNumber!!)
        }
        if (data.billOfLoading == null) {
            statement.bindNull(22)
        } else {
            statement.bindString(22,data.billOfLoading!!)
        }
        if (data.shipmentRefNumber == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23,data.shipmentRefNumber!!)
        }
        val  _tmp_8 = StringListConverter.fromList(data.rfShipViaId)
        statement.bindString(24,_tmp_8)
        // rfShipViaId and packageTypeId use the same converter as the other list-like fields.
        // trackingNumber then fills position 26, the last placeholder of the package query.
        val  _tmp_9 = StringListConverter.fromList(data.packageTypeId)
        statement.bindString(25,_tmp_9)
        if (data.trackingNumber == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26,data.trackingNumber!!)
        }
    }

    /**
     * Binds a QualityAlertStageItem for variant 12. id is non-null and bound directly. sequence,
     * done and folded are nullable and bound with bindString as text, not as integers or 1/0
     * flags. team becomes a JSON array of TeamStageItem.
     */
    private fun bindQualityAlertStage(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as QualityAlertStageItem
        statement.bindLong(1,data.id.toLong())
        if (data.sequence == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,data.sequence!!)
        }
        if (data.name == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.name!!)
        }
        // owner must be a QualityAlertStageDaoImpl. The cast comes after three positions are
        // bound.
        val  converterLock1 = (owner as QualityAlertStageDaoImpl).converter
        val  _tmp = data.team
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<TeamStageItem>>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,_tmp_1)
        }
        if (data.done == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,data.done!!)
        }
        if (data.folded == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6,data.folded!!)
        }
    }

    /**
     * Binds QualityDetailsData for variant 13. qualityCheckStatus, qualityAlertStatus and
     * controlPointStatus are non-null Booleans, so positions 2, 3 and 5 always hold 1 or 0. The
     * three messages are nullable text. qualityAlert, controlPoint and qualityCheck each become a
     * JSON array typed by its item class.
     */
    private fun bindQualityDetails(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as QualityDetailsData
        statement.bindLong(1,data.id.toLong())
        val  _tmp = if (data.qualityCheckStatus) 1 else 0
        statement.bindLong(2,_tmp.toLong())
        val  _tmp_1 = if (data.qualityAlertStatus) 1 else 0
        statement.bindLong(3,_tmp_1.toLong())
        if (data.qualityAlertMessage == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,data.qualityAlertMessage!!)
        }
        val  _tmp_2 = if (data.controlPointStatus) 1 else 0
        statement.bindLong(5,_tmp_2.toLong())
        // owner must be a ControlDetailsDao_Impl for variant 13.
        val  converterLock1 = (owner as ControlDetailsDao_Impl).converterLock
        // The column order interleaves statuses, messages and lists: the alert message is at 4,
        // the alert list at 6 and the check message at 7. Each position follows the variant 13
        // query string, not any grouping in the model.
        val  _tmp_3 = data.qualityAlert
        val  _tmp_4 = if (_tmp_3 == null) null else Gson().toJson(_tmp_3, object : TypeToken<List<QualityAlertItem>>() {}.type)
        if (_tmp_4 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6,_tmp_4)
        }
        if (data.qualityCheckMessage == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7,data.qualityCheckMessage!!)
        }
        val  _tmp_5 = data.controlPoint
        val  _tmp_6 = if (_tmp_5 == null) null else Gson().toJson(_tmp_5, object : TypeToken<List<ControlPointItem>>() {}.type)
        if (_tmp_6 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8,_tmp_6)
        }
        if (data.controlPointMessage == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9,data.controlPointMessage!!)
        }
        val  _tmp_7 = data.qualityCheck
        val  _tmp_8 = if (_tmp_7 == null) null else Gson().toJson(_tmp_7, object : TypeToken<List<QualityCheckItem>>() {}.type)
        if (_tmp_8 == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10,_tmp_8)
        }
    }

    /**
     * Binds a QualityRequest for variant 14 into two columns: the nullable id and the request body
     * as one QualityRequestPostData JSON object. owner must be a QualityRequestDao_Impl, and that
     * cast runs after the id is bound.
     */
    private fun bindQualityRequest(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as QualityRequest
        if (data.id== null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        val  converterLock1 = (owner as QualityRequestDao_Impl).converterLock
        val  _tmp = data.data
        // data is a single QualityRequestPostData, so position 2 holds a JSON object or NULL,
        // never an array.
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<QualityRequestPostData>() {}.type)
        if (_tmp_1== null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,_tmp_1)
        }
    }

    /**
     * Binds a QualityResponse for variant 15 with code as its first column. data is a list of
     * QualityResponseData written as one JSON array. The order is code, data, count, message,
     * status, as in the other code-keyed response tables.
     */
    private fun bindQualityResponse(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as QualityResponse
        if (data.code == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.code!!.toLong())
        }
        // owner must be a QualityResponseDao_Impl for variant 15.
        val  converterLock1 = (owner as QualityResponseDao_Impl).converterLock
        val  _tmp = data.data
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<QualityResponseData>>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,_tmp_1)
        }
        if (data.count == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3,data.count!!.toLong())
        }
        if (data.message== null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,data.message!!)
        }
        // status maps true, false and null to 1, 0 and NULL at the last position.
        val  _tmp_2 = if (data.status == null) {
                null
            } else {
                if (data.status!!) 1 else 0
            }

        if (_tmp_2 == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5,_tmp_2.toLong())
        }
    }

    /**
     * Binds an Operation for variant 16. orderId is non-null and bound directly, and
     * isCreateBackorder becomes 1, 0 or NULL. Products, packages and quality checks are first
     * converted to SourceScanIdsItem, PackageTable and QualityCheckData, and Gson writes those
     * converted lists. The JSON at positions 4 to 6 therefore has the fields of the converted
     * classes.
     */
    private fun bindOperation(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as Operation
        statement.bindLong(1,data.orderId.toLong())
        val  _tmp = if (data.isCreateBackorder == null) {
                null
            } else {
                if (data.isCreateBackorder!!) 1 else 0
            }

        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2,_tmp.toLong())
        }
        // owner must be a IvsProductDao_Impl for variant 16.
        val  sharedState1 = (owner as IvsProductDao_Impl).sharedState
        val  _tmp_1 = data.codes
        // codes has no NULL case. A null value is stored as empty text, and any other value as
        // Gson output for its runtime class. For example, an empty list is written as [] while a
        // missing one is written as empty text.
        val  _tmp_2 = if (_tmp_1 == null) "" else Gson().toJson(_tmp_1)
        statement.bindString(3,_tmp_2)
        val  _tmp_3 = data.products
        // Each product is mapped through ProductMapper.toSourceScanItem. A null products list
        // skips the mapping and binds NULL at position 4, while an empty list becomes [].
        val  _tmp_4 = _tmp_3?.map { product
            ->ProductMapper.toSourceScanItem(product)}
        val  _tmp_5 = if (_tmp_4 == null) null else Gson().toJson(_tmp_4, object : TypeToken<List<SourceScanIdsItem>>() {}.type)
        if (_tmp_5 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,_tmp_5)
        }
        val  _tmp_6 = data.packages
        // Each package becomes a PackageTable. A PackageData passes its id, name, mapped products,
        // isReceived and isExistencePackage. Any other package class passes only id, name and
        // mapped products, so those two extra fields are not taken from the package. A package
        // whose products are null passes null products.
        val  _tmp_7 = if (_tmp_6 == null) null else Gson().toJson(_tmp_6.map { packageData->
            when(packageData){
                is PackageData->
                    PackageTable(packageData.id,packageData.name,packageData.products?.map { product
                    -> ProductMapper.toSourceScanItem(product)},packageData.isReceived,packageData.isExistencePackage)
                    else-> PackageTable(packageData.id,packageData.name,packageData.products?.map { product
                        -> ProductMapper.toSourceScanItem(product)})
                }},object : TypeToken<List<PackageTable>>() {}.type)
        if (_tmp_7 == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,_tmp_7)
        }
        val  _tmp_8 = data.qualityChecks
        // Each QualityCheck is turned into a QualityCheckData through create before serialization.
        // SourceInfoData.qualityChecks at position 28 of variant 18 uses the same element class.
        val  _tmp_9 = _tmp_8?.map { qualityCheck: QualityCheck
            ->QualityCheckData.create(qualityCheck)}
        val  _tmp_10 = if (_tmp_9 == null) null else Gson().toJson(_tmp_9, object : TypeToken<List<QualityCheckData>>() {}.type)
        if (_tmp_10 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6,_tmp_10)
        }
    }

    /**
     * Binds ScanInOutData for variant 17: the nullable id, moveIds as a JSON array of ScanIdsItem,
     * and name as text. The owner cast runs between the id and moveIds.
     */
    private fun bindScanInOut(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as ScanInOutData
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        // owner must be an ScanInOutDao_Impl for variant 17.
        val  converterLock1 = (owner as ScanInOutDao_Impl).sharedState
        val  _tmp = data.moveIds
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<ScanIdsItem>>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,_tmp_1)
        }
        if (data.name== null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.name!!)
        }
    }

    /**
     * Binds SourceInfoData for variant 18 across 31 positions. id, saleId and purchaseId are
     * nullable integers. writeUid, createUid, partnerId, operationTypeId, locationId and
     * locationDestId go through StringListConverter and are always bound as strings. doneDate,
     * qualityCheckTodo, qualityCheckFail and isOperationEnable use the 1/0/NULL encoding.
     */
    private fun bindSourceInfo(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as SourceInfoData
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        if (data.saleId == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2,data.saleId!!.toLong())
        }
        if (data.writeDate == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.writeDate!!)
        }
        // owner must be a SourceInfoDaoImpl, and its typeConverterCache is read after three
        // positions are bound.
        val  converterLock1 = (owner as SourceInfoDaoImpl).typeConverterCache
        val  _tmp = data.moveSourceIds
        // moveSourceIds goes to position 4, the column createQuery names move_ids. moveIds goes to
        // position 5, named move_line_ids. SQL against this table must use the column names, not
        // the property names.
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<MoveSourceIds>>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,_tmp_1)
        }
        val  _tmp_2 = data.moveIds
        val  _tmp_3 = if (_tmp_2 == null) null else Gson().toJson(_tmp_2, object : TypeToken<List<SourceScanIdsItem>>() {}.type)
        if (_tmp_3 == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,_tmp_3)
        }
        val  _tmp_4 = StringListConverter.fromList(data.writeUid)
        statement.bindString(6,_tmp_4)
        // doneDate is read as a Boolean here, so it is stored as 1, 0 or NULL rather than as date
        // text.
        val  _tmp_5 = if (data.doneDate == null) null else if (data.doneDate!!) 1 else 0
        if (_tmp_5 == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7,_tmp_5.toLong())
        }
        if (data.purchaseId == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8,data.purchaseId!!.toLong())
        }
        if (data.scheduleDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9,data.scheduleDate!!)
        }
        if (data.priority == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10,data.priority!!)
        }
        if (data.company== null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11,data.company!!)
        }
        if (data.sourceDoc == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12,data.sourceDoc!!)
        }
        val  _tmp_6 = StringListConverter.fromList(data.createUid)
        statement.bindString(13,_tmp_6)
        if (data.shippingPolicy == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14,data.shippingPolicy!!)
        }
        val  _tmp_7 = StringListConverter.fromList(data.partnerId)
        statement.bindString(15,_tmp_7)
        if (data.name == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16,data.name!!)
        }
        if (data.rfidTag== null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17,data.rfidTag!!)
        }
        if (data.state== null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18,data.state!!)
        }
        if (data.deadline == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19,data.deadline!!)
        }
        if (data.createDate== null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20,data.createDate!!)
        }
        val  _tmp_8 = StringListConverter.fromList(data.operationTypeId)
        statement.bindString(21,_tmp_8)
        val  _tmp_9 = StringListConverter.fromList(data.locationId)
        statement.bindString(22,_tmp_9)
        val  _tmp_10 = StringListConverter.fromList(data.locationDestId)
        statement.bindString(23,_tmp_10)
        if (data.typeID == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24,data.typeID!!)
        }
        if (data._operationType == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25,data._operationType!!)
        }
        // restrictScanSourceLocation and restrictScanTrackingNumber are bound with bindString, so
        // they hold text values, not 1/0 flags.
        if (data.restrictScanSourceLocation == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26,data.restrictScanSourceLocation!!)
        }
        if (data.restrictScanTrackingNumber == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27,data.restrictScanTrackingNumber!!)
        }
        val  _tmp_11 = data.qualityChecks
        // qualityChecks is already a list of QualityCheckData here, so it is serialized directly.
        // bindOperation, by contrast, builds QualityCheckData from QualityCheck first.
        val  _tmp_12 = if (_tmp_11 == null) null else Gson().toJson(_tmp_11, object : TypeToken<List<QualityCheckData>>() {}.type)
        if (_tmp_12 == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28,_tmp_12)
        }
        // The three trailing flags at positions 29, 30 and 31 each map true to 1, false to 0 and
        // null to NULL.
        val  _tmp_13 = if (data.qualityCheckTodo== null) {
            null
        } else {
            if (data.qualityCheckTodo!!) 1 else 0
        }

        if (_tmp_13 == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29,_tmp_13.toLong())
        }
        val  _tmp_14 = if (data.qualityCheckFail == null) {
            null
        } else {
            if (data.qualityCheckFail!!) 1 else 0
        }

        if (_tmp_14== null) {
            statement.bindNull(30)
        } else {
            statement.bindLong(30,_tmp_14.toLong())
        }
        val  _tmp_15 = if (data.isOperationEnable == null) {
            null
        } else {
            if (data.isOperationEnable!!) 1 else 0
        }

        if (_tmp_15 == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31,_tmp_15.toLong())
        }
    }

    /**
     * Binds SourceInfoSingleData for variant 19. Positions 1 to 23 use the same order and
     * encodings as bindSourceInfo. The element classes are MoveSourceSingleIds and
     * SourceScanIdsSingleItem, the JSON columns are named moveSourceIds and moveIds, and nothing
     * is bound after locationDestId.
     */
    private fun bindSourceInfoSingle(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as SourceInfoSingleData
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        if (data.saleId == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2,data.saleId!!.toLong())
        }
        if (data.writeDate == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.writeDate!!)
        }
        // owner must be a SourceInfoSingleDao_Impl for variant 19.
        val  sharedState1 = (owner as SourceInfoSingleDao_Impl).sharedState
        val  _tmp = data.moveSourceIds
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<MoveSourceSingleIds>>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,_tmp_1)
        }
        val  _tmp_2 = data.moveIds
        val  _tmp_3 = if (_tmp_2 == null) null else Gson().toJson(_tmp_2, object : TypeToken<List<SourceScanIdsSingleItem>>() {}.type)
        if (_tmp_3 == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,_tmp_3)
        }
        // writeUid and the id-list fields at positions 13, 15 and 21 to 23 are bound through
        // StringListConverter with no NULL case.
        val  _tmp_4 = StringListConverter.fromList(data.writeUid)
        statement.bindString(6,_tmp_4)
        val  _tmp_5 = if (data.doneDate == null) null else if (data.doneDate!!) 1 else 0
        if (_tmp_5 == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7,_tmp_5.toLong())
        }
        if (data.purchaseId == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8,data.purchaseId!!.toLong())
        }
        if (data.scheduleDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9,data.scheduleDate!!)
        }
        if (data.priority == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10,data.priority!!)
        }
        if (data.company== null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11,data.company!!)
        }
        if (data.sourceDoc == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12,data.sourceDoc!!)
        }
        val  _tmp_6 = StringListConverter.fromList(data.createUid)
        statement.bindString(13,_tmp_6)
        if (data.shippingPolicy == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14,data.shippingPolicy!!)
        }
        val  _tmp_7 = StringListConverter.fromList(data.partnerId)
        statement.bindString(15,_tmp_7)
        if (data.name == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16,data.name!!)
        }
        if (data.rfidTag== null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17,data.rfidTag!!)
        }
        if (data.state== null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18,data.state!!)
        }
        if (data.deadline == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19,data.deadline!!)
        }
        if (data.createDate== null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20,data.createDate!!)
        }
        val  _tmp_8 = StringListConverter.fromList(data.operationTypeId)
        statement.bindString(21,_tmp_8)
        val  _tmp_9 = StringListConverter.fromList(data.locationId)
        statement.bindString(22,_tmp_9)
        val  _tmp_10 = StringListConverter.fromList(data.locationDestId)
        statement.bindString(23,_tmp_10)
    }

    /**
     * Binds a SyncBatchWaveValidateResponse for variant 20 in the id-keyed response layout: id, a
     * JSON array of SyncBatchWaveValidateResponseItem, count, status as 1/0/NULL, then message.
     * owner must be a SyncBatchWaveValidateResponseDao_Impl, and that cast runs after the id is
     * bound.
     */
    private fun bindSyncBatchWaveValidateResponse(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as SyncBatchWaveValidateResponse
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        val  sharedState1 = (owner as SyncBatchWaveValidateResponseDao_Impl).lock
        val  _tmp = data.data
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<SyncBatchWaveValidateResponseItem>>() {}.type)
        if (_tmp_1== null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,_tmp_1)
        }
        if (data.count == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3,data.count!!.toLong())
        }
        val  _tmp_2 = if (data.status == null) {
                null
            } else {
                if (data.status!!) 1 else 0
            }

        if (_tmp_2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4,_tmp_2.toLong())
        }
        if (data.message == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,data.message!!)
        }
    }

    /**
     * Binds a Token for variant 21 across 13 positions, with uid rather than id first. companyIds
     * and warehouseId are written by Gson without a TypeToken or a null branch, so a null value
     * becomes the text null. userContext is a typed JSON object or NULL. partnerId and companyId
     * are nullable integers, and status uses the 1/0/NULL encoding.
     */
    private fun bindToken(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as Token
        if (data.uid== null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.uid!!.toLong())
        }
        if (data.accessToken == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,data.accessToken!!)
        }
        val  _tmp = data.companyIds
        // With no TypeToken, the runtime class of companyIds decides the JSON shape. A list of ids
        // such as 1 and 2 would be written as [1,2].
        val  _tmp_1 = Gson().toJson(_tmp)
        statement.bindString(3,_tmp_1)
        if (data.country == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4,data.country!!)
        }
        if (data.partnerId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5,data.partnerId!!.toLong())
        }
        val  _tmp_2 = data.warehouseId
        val  _tmp_3 = Gson().toJson(_tmp_2)
        statement.bindString(6,_tmp_3)
        if (data.companyId == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7,data.companyId!!.toLong())
        }
        if (data.companyName == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8,data.companyName!!)
        }
        if (data.count == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9,data.count!!.toLong())
        }
        // owner must be a TokenDao_Impl for variant 21.
        val  converterLock1 = (owner as TokenDao_Impl).lock
        val  _tmp_4 = data.userContext
        // userContext is serialized with UserContext as its declared class, so position 10 holds a
        // JSON object, or NULL when the context is absent.
        val  _tmp_5 = if (_tmp_4 == null) null else Gson().toJson(_tmp_4, object : TypeToken<UserContext>() {}.type)
        if (_tmp_5 == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10,_tmp_5)
        }
        if (data.contactAddress == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11,data.contactAddress!!)
        }
        val  _tmp_6 = if (data.status == null) {
                null
            } else {
                if (data.status!!) 1 else 0
            }

        if (_tmp_6 == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12,_tmp_6.toLong())
        }
        if (data.message == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13,data.message!!)
        }
    }

    /**
     * Binds a UserDetailResponse for variant 22. The column order is id, count, data, status,
     * message, so count comes before the JSON body here, unlike the other response tables where
     * data is at position 2.
     */
    private fun bindUserDetailResponse(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as UserDetailResponse
        if (data.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.id!!.toLong())
        }
        if (data.count == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2,data.count!!.toLong())
        }
        // owner must be a UserDetailDao_Impl for variant 22.
        val  converterLock1 = (owner as UserDetailDao_Impl).lock
        val  _tmp = data.data
        // data is a single UserDetailResponseData, written as a JSON object at position 3.
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<UserDetailResponseData>() {}.type)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,_tmp_1)
        }
        val  _tmp_2 = if (data.status == null) {
                null
            } else {
                if (data.status!!) 1 else 0
            }

        if (_tmp_2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4,_tmp_2.toLong())
        }
        if (data.message== null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,data.message!!)
        }
    }

    /**
     * Binds an InventoryOperationRequest for variant 23 into ValidateRequest: orderId, products as
     * a JSON array of InventoryOperationProduct, barcode as text, isCreateBackorder as 1/0/NULL,
     * and qualityCheck as a JSON array.
     */
    private fun bindInventoryOperationRequest(statement: SupportSQLiteStatement, entity: Any) {
        val  data = entity as InventoryOperationRequest
        if (data.orderId== null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1,data.orderId!!.toLong())
        }
        // owner must be an ValidateRequestDao_Impl for variant 23.
        val  converterLock1 = (owner as ValidateRequestDao_Impl).lock
        val  _tmp = data.products
        val  _tmp_1 = if (_tmp == null) null else Gson().toJson(_tmp, object : TypeToken<List<InventoryOperationProduct>>() {}.type)
        if (_tmp_1== null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2,_tmp_1)
        }
        if (data.barcode== null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3,data.barcode!!)
        }
        val  _tmp_2 = if (data.isCreateBackorder == null) {
                null
            } else {
                if (data.isCreateBackorder!!) 1 else 0
            }

        if (_tmp_2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4,_tmp_2.toLong())
        }
        val  _tmp_3 = data.qualityCheck
        // The element class is written with its full package path because the QualityRequest
        // imported in this file is a different class. The list holds the nested
        // Data.QualityCheckReq of quality.QualityRequest.
        val  _tmp_4 = if (_tmp_3 == null) null else Gson().toJson(_tmp_3, object : TypeToken<List<com.pelterio.wms.data.model.quality.QualityRequest.Data.QualityCheckReq>>() {}.type)
        if (_tmp_4 == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5,_tmp_4)
        }
    }

}
