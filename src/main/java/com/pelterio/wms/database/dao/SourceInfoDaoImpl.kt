/*
 * Stores SourceInfoData rows in the Room database and reads them back. Writes go through
 * insertSourceInfos, which first sets each entry's typeID from its operation type ids and then
 * inserts the batch inside one transaction; single inserts delegate to it. All reads run through
 * getAllSourceInfos, which walks a cursor over a fixed column list and rebuilds each object. It
 * decodes JSON list columns with Gson, string-list columns with StringListConverter and integer
 * flags as Booleans, and both getAll and findSourceInfoByName reuse it. The two update methods
 * share updateStatement and bind the JSON value first and the row key second.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelterio.wms.data.model.MoveLineIdsItem
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.database.WMSDataBase_Impl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.query
import com.pelterio.wms.data.model.MoveSourceIds
import com.pelterio.wms.data.model.QualityCheckData
import com.pelterio.wms.data.model.SourceScanIdsItem
import util.StringListConverter
import converters.ConverterHolder

/**
 * Holds the database instance that every method uses for transactions, statements, queries and
 * invalidation tracking.
 */
class SourceInfoDaoImpl(
    private val __db: WMSDataBase_Impl,
) : SourceInfoDao {
    val typeConverterCache = ConverterHolder(27)

    /**
     * Batch inserter used only by insertSourceInfos, which hands it the converted list with null
     * entries removed.
     */
    private val __insertAdapterOfSourceInfoData: MultiEntityInsertionAdapter =
        MultiEntityInsertionAdapter(this, __db, 18)

    /**
     * A null or empty list inserts nothing but still opens and commits a transaction, and null
     * elements are dropped after conversion. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls back the whole batch, so a partial batch is
     * never stored.
     */
    override fun insertSourceInfos(datas: List<SourceInfoData?>?) {
        // The guard runs before beginTransaction, so a blocking transaction is not started from
        // inside a suspending one.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfSourceInfoData.insert(convertStringSourceIdIntToInt(datas).orEmpty().filterNotNull())
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Shared by updateScanIds and updateMoveIds. Both pass the JSON text as argument 1 and the row
     * key as argument 2, so any change to its SQL must keep that order.
     */
    private val updateStatement: SharedQueryStatement = SharedQueryStatement(__db, 28)
    /**
     * Used by deleteAll through the execute helper.
     */
    private val deleteStatement: SharedQueryStatement = SharedQueryStatement(__db, 29)
    private val clearStatement: UpdateAdapter = UpdateAdapter(__db, 0)

    // Copies each entry with typeID set to the first of its operation type ids.
    private fun convertStringSourceIdIntToInt(list1: List<SourceInfoData?>?): ArrayList<SourceInfoData?>? {
        // Worked example: operationTypeId ["5","x"] gives typeID "5". An empty or null list gives
        // typeID null, which overwrites any typeID the entry already carried. Null entries stay
        // null here and are removed by the caller. Because copy is used, the caller's objects are
        // left unchanged.
        return list1?.map { item ->
            item?.copy(typeID = item.operationTypeId?.firstOrNull() ?: null)
        }?.toCollection(ArrayList())
    }

    /**
     * Stores scanIds as JSON on the row matched by operationId. A null list binds SQL NULL, not
     * the text "null", and an empty list is stored as "[]".
     */
    override fun updateScanIds(operationId: String?, scanIds: List<MoveLineIdsItem?>?) {
        __db.assertNotSuspendingTransaction()
        val _stmtUpdateScannedIds: SupportSQLiteStatement = updateStatement.acquire()
        var _argIndex: Int = 1
        val _tmpScanIds: String? = if (scanIds == null) {
            null
        } else {
            // The TypeToken keeps the element type: each move line is written as a JSON object.
            Gson().toJson(scanIds, object : TypeToken<List<MoveLineIdsItem?>>() {}.type)
        }
        if (_tmpScanIds == null) {
            _stmtUpdateScannedIds.bindNull(_argIndex)
        } else {
            _stmtUpdateScannedIds.bindString(_argIndex, _tmpScanIds)
        }
        _argIndex = 2
        if (operationId == null) {
            _stmtUpdateScannedIds.bindNull(_argIndex)
        } else {
            _stmtUpdateScannedIds.bindString(_argIndex, operationId)
        }
        // Both arguments are bound before the transaction starts. The statement is released only
        // after endTransaction, and inside finally, so a failed update still returns it for reuse.
        __db.beginTransaction()
        try {
            // The count of changed rows is ignored, so an operationId that matches no row is not
            // reported.
            _stmtUpdateScannedIds.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            updateStatement.release(_stmtUpdateScannedIds)
        }
    }

    /**
     * Loads every row in cursor order, one object per row, and an empty table yields an empty
     * list. It runs synchronously and is also the computation behind getAll and
     * findSourceInfoByName.
     */
    override fun getAllSourceInfos(): ArrayList<SourceInfoData> {
        val _sql: String =
            "Select `SourceInfoData`.`id` AS `id`, `SourceInfoData`.`saleId` AS `saleId`, `SourceInfoData`.`writeDate` AS `writeDate`, `SourceInfoData`.`move_ids` AS `move_ids`, `SourceInfoData`.`move_line_ids` AS `move_line_ids`, `SourceInfoData`.`writeUid` AS `writeUid`, `SourceInfoData`.`doneDate` AS `doneDate`, `SourceInfoData`.`purchaseId` AS `purchaseId`, `SourceInfoData`.`scheduleDate` AS `scheduleDate`, `SourceInfoData`.`priority` AS `priority`, `SourceInfoData`.`company` AS `company`, `SourceInfoData`.`sourceDoc` AS `sourceDoc`, `SourceInfoData`.`createUid` AS `createUid`, `SourceInfoData`.`shippingPolicy` AS `shippingPolicy`, `SourceInfoData`.`partnerId` AS `partnerId`, `SourceInfoData`.`name` AS `name`, `SourceInfoData`.`rfidTag` AS `rfidTag`, `SourceInfoData`.`state` AS `state`, `SourceInfoData`.`deadline` AS `deadline`, `SourceInfoData`.`createDate` AS `createDate`, `SourceInfoData`.`operationTypeId` AS `operationTypeId`, `SourceInfoData`.`locationId` AS `locationId`, `SourceInfoData`.`locationDestId` AS `locationDestId`, `SourceInfoData`.`typeID` AS `typeID`, `SourceInfoData`.`_operationType` AS `_operationType`, `SourceInfoData`.`restrictScanSourceLocation` AS `restrictScanSourceLocation`, `SourceInfoData`.`restrictScanTrackingNumber` AS `restrictScanTrackingNumber`, `SourceInfoData`.`qualityChecks` AS `qualityChecks`, `SourceInfoData`.`qualityCheckTodo` AS `qualityCheckTodo`, `SourceInfoData`.`qualityCheckFail` AS `qualityCheckFail`, `SourceInfoData`.`isOperationEnable` AS `isOperationEnable` from SourceInfoData"
        // The SQL has no placeholders, so there are zero bind arguments; the query object is
        // released in finally.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // Runs without copying the cursor and with no cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
        return try {
            // These indexes are fixed to each column's position in the SELECT list above, from id
            // at 0 to isOperationEnable at 30. Reordering or adding a column there means
            // renumbering these.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfSaleId: Int = 1
            val _columnIndexOfWriteDate: Int = 2
            val _columnIndexOfMoveIds: Int = 3
            val _columnIndexOfMoveLineIds: Int = 4
            val _columnIndexOfWriteUid: Int = 5
            val _columnIndexOfDoneDate: Int = 6
            val _columnIndexOfPurchaseId: Int = 7
            val _columnIndexOfScheduleDate: Int = 8
            val _columnIndexOfPriority: Int = 9
            val _columnIndexOfCompany: Int = 10
            val _columnIndexOfSourceDoc: Int = 11
            val _columnIndexOfCreateUid: Int = 12
            val _columnIndexOfShippingPolicy: Int = 13
            val _columnIndexOfPartnerId: Int = 14
            val _columnIndexOfName: Int = 15
            val _columnIndexOfRfidTag: Int = 16
            val _columnIndexOfState: Int = 17
            val _columnIndexOfDeadline: Int = 18
            val _columnIndexOfCreateDate: Int = 19
            val _columnIndexOfOperationTypeId: Int = 20
            val _columnIndexOfLocationId: Int = 21
            val _columnIndexOfLocationDestId: Int = 22
            val _columnIndexOfTypeID: Int = 23
            val _columnIndexOfOperationType: Int = 24
            val _columnIndexOfRestrictScanSourceLocation: Int = 25
            val _columnIndexOfRestrictScanTrackingNumber: Int = 26
            val _columnIndexOfQualityChecks: Int = 27
            val _columnIndexOfQualityCheckTodo: Int = 28
            val _columnIndexOfQualityCheckFail: Int = 29
            val _columnIndexOfIsOperationEnable: Int = 30
            // Sized to the row count up front, so the list does not grow while it is filled.
            val _result: ArrayList<SourceInfoData> = ArrayList<SourceInfoData>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: SourceInfoData
                val _tmpId: Int?
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId)
                }
                val _tmpSaleId: Int?
                if (_cursor.isNull(_columnIndexOfSaleId)) {
                    _tmpSaleId = null
                } else {
                    _tmpSaleId = _cursor.getInt(_columnIndexOfSaleId)
                }
                val _tmpWriteDate: String?
                if (_cursor.isNull(_columnIndexOfWriteDate)) {
                    _tmpWriteDate = null
                } else {
                    _tmpWriteDate = _cursor.getString(_columnIndexOfWriteDate)
                }
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfMoveIds)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfMoveIds)
                }
                // Gson returns null for a null column, so a missing value becomes a null list
                // rather than an empty one. Malformed JSON throws and aborts the whole read, and
                // finally still closes the cursor.
                val _tmpMoveIds = Gson().fromJson<List<MoveSourceIds>?>(_tmp, object : TypeToken<List<MoveSourceIds>?>() {}.type)
                val _tmp_1: String?
                if (_cursor.isNull(_columnIndexOfMoveLineIds)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_columnIndexOfMoveLineIds)
                }
                // Decoded as SourceScanIdsItem, the same element type that updateMoveIds
                // serialises.
                val _tmpMoveLineIds = Gson().fromJson<List<SourceScanIdsItem>?>(_tmp_1, object : TypeToken<List<SourceScanIdsItem>?>() {}.type)
                val _tmp_2: String?
                if (_cursor.isNull(_columnIndexOfWriteUid)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfWriteUid)
                }
                // String-list columns go through StringListConverter.toStringList, which is also
                // passed null when the column is NULL.
                val _tmpWriteUid = StringListConverter.toStringList(_tmp_2)
                val _tmpDoneDate: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_columnIndexOfDoneDate)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_columnIndexOfDoneDate)
                }
                // SQLite has no boolean type. NULL stays null, 0 becomes false, and any other
                // integer, such as 1 or 2, becomes true.
                _tmpDoneDate = _tmp_3?.let { it != 0 }
                val _tmpPurchaseId: Int?
                if (_cursor.isNull(_columnIndexOfPurchaseId)) {
                    _tmpPurchaseId = null
                } else {
                    _tmpPurchaseId = _cursor.getInt(_columnIndexOfPurchaseId)
                }
                val _tmpScheduleDate: String?
                if (_cursor.isNull(_columnIndexOfScheduleDate)) {
                    _tmpScheduleDate = null
                } else {
                    _tmpScheduleDate = _cursor.getString(_columnIndexOfScheduleDate)
                }
                val _tmpPriority: String?
                if (_cursor.isNull(_columnIndexOfPriority)) {
                    _tmpPriority = null
                } else {
                    _tmpPriority = _cursor.getString(_columnIndexOfPriority)
                }
                val _tmpCompany: String?
                if (_cursor.isNull(_columnIndexOfCompany)) {
                    _tmpCompany = null
                } else {
                    _tmpCompany = _cursor.getString(_columnIndexOfCompany)
                }
                val _tmpSourceDoc: String?
                if (_cursor.isNull(_columnIndexOfSourceDoc)) {
                    _tmpSourceDoc = null
                } else {
                    _tmpSourceDoc = _cursor.getString(_columnIndexOfSourceDoc)
                }
                val _tmp_4: String?
                if (_cursor.isNull(_columnIndexOfCreateUid)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_columnIndexOfCreateUid)
                }
                val _tmpCreateUid = StringListConverter.toStringList(_tmp_4)
                val _tmpShippingPolicy: String?
                if (_cursor.isNull(_columnIndexOfShippingPolicy)) {
                    _tmpShippingPolicy = null
                } else {
                    _tmpShippingPolicy = _cursor.getString(_columnIndexOfShippingPolicy)
                }
                val _tmp_5: String?
                if (_cursor.isNull(_columnIndexOfPartnerId)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_columnIndexOfPartnerId)
                }
                val _tmpPartnerId = StringListConverter.toStringList(_tmp_5)
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                val _tmpRfidTag: String?
                if (_cursor.isNull(_columnIndexOfRfidTag)) {
                    _tmpRfidTag = null
                } else {
                    _tmpRfidTag = _cursor.getString(_columnIndexOfRfidTag)
                }
                val _tmpState: String?
                if (_cursor.isNull(_columnIndexOfState)) {
                    _tmpState = null
                } else {
                    _tmpState = _cursor.getString(_columnIndexOfState)
                }
                val _tmpDeadline: String?
                if (_cursor.isNull(_columnIndexOfDeadline)) {
                    _tmpDeadline = null
                } else {
                    _tmpDeadline = _cursor.getString(_columnIndexOfDeadline)
                }
                val _tmpCreateDate: String?
                if (_cursor.isNull(_columnIndexOfCreateDate)) {
                    _tmpCreateDate = null
                } else {
                    _tmpCreateDate = _cursor.getString(_columnIndexOfCreateDate)
                }
                val _tmp_6: String?
                if (_cursor.isNull(_columnIndexOfOperationTypeId)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_columnIndexOfOperationTypeId)
                }
                // Read back as a list. insertSourceInfos copies its first element into typeID,
                // which is read separately below.
                val _tmpOperationTypeId = StringListConverter.toStringList(_tmp_6)
                val _tmp_7: String?
                if (_cursor.isNull(_columnIndexOfLocationId)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_columnIndexOfLocationId)
                }
                val _tmpLocationId = StringListConverter.toStringList(_tmp_7)
                val _tmp_8: String?
                if (_cursor.isNull(_columnIndexOfLocationDestId)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _cursor.getString(_columnIndexOfLocationDestId)
                }
                val _tmpLocationDestId = StringListConverter.toStringList(_tmp_8)
                val _tmpTypeID: String?
                if (_cursor.isNull(_columnIndexOfTypeID)) {
                    _tmpTypeID = null
                } else {
                    _tmpTypeID = _cursor.getString(_columnIndexOfTypeID)
                }
                val _tmpOperationType: String?
                if (_cursor.isNull(_columnIndexOfOperationType)) {
                    _tmpOperationType = null
                } else {
                    _tmpOperationType = _cursor.getString(_columnIndexOfOperationType)
                }
                val _tmpRestrictScanSourceLocation: String?
                if (_cursor.isNull(_columnIndexOfRestrictScanSourceLocation)) {
                    _tmpRestrictScanSourceLocation = null
                } else {
                    _tmpRestrictScanSourceLocation =
                        _cursor.getString(_columnIndexOfRestrictScanSourceLocation)
                }
                val _tmpRestrictScanTrackingNumber: String?
                if (_cursor.isNull(_columnIndexOfRestrictScanTrackingNumber)) {
                    _tmpRestrictScanTrackingNumber = null
                } else {
                    _tmpRestrictScanTrackingNumber =
                        _cursor.getString(_columnIndexOfRestrictScanTrackingNumber)
                }
                val _tmp_9: String?
                if (_cursor.isNull(_columnIndexOfQualityChecks)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _cursor.getString(_columnIndexOfQualityChecks)
                }
                // Quality checks are also stored as JSON and behave the same way as move_ids on
                // null and on malformed JSON.
                val _tmpQualityChecks = Gson().fromJson<List<QualityCheckData>?>(_tmp_9, object : TypeToken<List<QualityCheckData>?>() {}.type)
                val _tmpQualityCheckTodo: Boolean?
                val _tmp_10: Int?
                if (_cursor.isNull(_columnIndexOfQualityCheckTodo)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getInt(_columnIndexOfQualityCheckTodo)
                }
                // Uses the same NULL / 0 / non-zero rule as doneDate.
                _tmpQualityCheckTodo = _tmp_10?.let { it != 0 }
                val _tmpQualityCheckFail: Boolean?
                val _tmp_11: Int?
                if (_cursor.isNull(_columnIndexOfQualityCheckFail)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _cursor.getInt(_columnIndexOfQualityCheckFail)
                }
                _tmpQualityCheckFail = _tmp_11?.let { it != 0 }
                val _tmpIsOperationEnable: Boolean?
                val _tmp_12: Int?
                if (_cursor.isNull(_columnIndexOfIsOperationEnable)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _cursor.getInt(_columnIndexOfIsOperationEnable)
                }
                _tmpIsOperationEnable = _tmp_12?.let { it != 0 }
                // The names cross here: column move_ids fills moveSourceIds, and column
                // move_line_ids fills moveIds.
                _item =
                    SourceInfoData(
                        id = _tmpId,
                        saleId = _tmpSaleId,
                        writeDate = _tmpWriteDate,
                        moveSourceIds = _tmpMoveIds,
                        moveIds = _tmpMoveLineIds,
                        writeUid = _tmpWriteUid,
                        doneDate = _tmpDoneDate,
                        purchaseId = _tmpPurchaseId,
                        scheduleDate = _tmpScheduleDate,
                        priority = _tmpPriority,
                        company = _tmpCompany,
                        sourceDoc = _tmpSourceDoc,
                        createUid = _tmpCreateUid,
                        shippingPolicy = _tmpShippingPolicy,
                        partnerId = _tmpPartnerId,
                        name = _tmpName,
                        rfidTag = _tmpRfidTag,
                        state = _tmpState,
                        deadline = _tmpDeadline,
                        createDate = _tmpCreateDate,
                        operationTypeId = _tmpOperationTypeId,
                        locationId = _tmpLocationId,
                        locationDestId = _tmpLocationDestId,
                        typeID = _tmpTypeID,
                        _operationType = _tmpOperationType,
                        restrictScanSourceLocation = _tmpRestrictScanSourceLocation,
                        restrictScanTrackingNumber = _tmpRestrictScanTrackingNumber,
                        qualityChecks = _tmpQualityChecks,
                        qualityCheckTodo = _tmpQualityCheckTodo,
                        qualityCheckFail = _tmpQualityCheckFail,
                        isOperationEnable = _tmpIsOperationEnable
                    )
                _result.add(_item)
            }
            _result
        } finally {
            // Runs on success and on any exception, so the cursor is closed and the query is
            // returned to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Wrapping the item in a list sends single inserts through the same typeID derivation and
     * transaction.
     */
    override fun insert(data: SourceInfoData) = insertSourceInfos(listOf(data))

    override fun deleteAll() {
        // Runs the shared deleteStatement instead of building a SQL string on each call.
        execute(__db, deleteStatement)
    }

    override fun delete(id: Int) {
        // The id is bound as a parameter, and an id with no matching row deletes nothing.
        execute(__db, "DELETE FROM SourceInfoData WHERE id = ?", id)
    }

    /**
     * Each change to the SourceInfoData table makes the LiveData rerun getAllSourceInfos and
     * reload the whole table. The false argument means the query is not wrapped in a transaction.
     */
    override fun getAll(): LiveData<List<SourceInfoData>> =
        __db.invalidationTracker.createLiveData(arrayOf("SourceInfoData"), false) { getAllSourceInfos() }

    /**
     * Loads and decodes every row, then returns the first one in cursor order whose name equals
     * the argument. A null name matches a row whose name is null, and no match returns null.
     */
    override fun findSourceInfoByName(name: String?): SourceInfoData? = getAllSourceInfos().firstOrNull { it.name == name }

    // Statement 28 writes the line-level items (moveIds) to move_line_ids, the column insert binds them to.
    override fun updateMoveIds(name: String?, moveIds: List<SourceScanIdsItem?>?) {
        // Without a TypeToken, Gson serialises by the runtime type of the elements, and a null
        // list binds null. Arguments go JSON first and name second, the same order updateScanIds
        // uses.
        execute(__db, updateStatement, moveIds?.let { Gson().toJson(it) }, name)
    }
}
