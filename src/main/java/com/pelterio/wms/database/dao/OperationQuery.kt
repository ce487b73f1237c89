/*
 * Reads Operation records through a Room query and returns Any? whose shape depends on mode. Mode
 * 0 maps only the first row to a single Operation or null, and every other mode maps all rows to a
 * List<Operation>. Mode 0 finds its six columns by name, and the list path uses positions 0 to 5
 * in the same order. Both paths decode the codes, products, packages and quality-check JSON
 * columns with Gson and turn missing lists into empty ones. Both close the cursor and release the
 * statement in finally, so each instance serves one call.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.order.Operation
import com.pelterio.wms.database.converter.OperationPackagesConverters.PackageTable as OperationPackages
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.QualityCheckData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * Callers must cast the result to Operation? or List<Operation> according to the mode they passed
 * in.
 */
class OperationQuery(val dao: IvsProductDao_Impl, val statement: RoomSQLiteQuery, val mode: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (mode) {
            0 -> {
                val _cursor: Cursor = query(dao.__db, statement, false, null)
                try {
                    // getColumnIndexOrThrow fails the whole call if any of these six names is
                    // absent from the SELECT; the short-close flag is read from the
                    // create_backorder column.
                    val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
                    val _cursorIndexOfIsShortClosed: Int = getColumnIndexOrThrow(_cursor, "create_backorder")
                    val _cursorIndexOfCodes: Int = getColumnIndexOrThrow(_cursor, "codes")
                    val _cursorIndexOfOperationProducts: Int = getColumnIndexOrThrow(_cursor, "products")
                    val _cursorIndexOfPackages: Int = getColumnIndexOrThrow(_cursor, "packages")
                    val _cursorIndexOfQualityCheck: Int = getColumnIndexOrThrow(_cursor, "qualityChecks")
                    val _result: Operation?
                    if (_cursor.moveToFirst()) {
                        val _tmpOrderId: Int
                        // orderId is a non-null Int, so it is read without an isNull check.
                        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId)
                        val _tmpIsShortClosed: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsShortClosed)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsShortClosed)
                        }
                        // A stored 0 becomes false, any other integer true, and NULL stays null.
                        if (_tmp == null) {
                            _tmpIsShortClosed = null
                        } else {
                            _tmpIsShortClosed = _tmp != 0
                        }
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfCodes)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCodes)
                        }
                        // parseCodes passes the text straight to Gson, so a NULL codes column
                        // reaches Operation as a null map, not an empty one.
                        val _tmpCodes = parseCodes(_tmp_1)
                        val _tmp_2: String?
                        if (_cursor.isNull(_cursorIndexOfOperationProducts)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfOperationProducts)
                        }
                        val _productsHolder: List<SourceScanIdsItem>?
                        if (_tmp_2 == null) {
                            _productsHolder = null
                        } else {
                            val _stringType: Type? = object : TypeToken<MutableList<SourceScanIdsItem?>?>() {}.getType()
                            _productsHolder = Gson().fromJson<MutableList<SourceScanIdsItem>>(
                                _tmp_2,
                                _stringType
                            )
                        }
                        val _tmpOperationProducts_1: List<SourceScanIdsItem>? = _productsHolder
                        val _tmpPackages: List<OperationPackages>?
                        val _tmp_3: String?
                        if (_cursor.isNull(_cursorIndexOfPackages)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPackages)
                        }
                        if (_tmp_3 == null) {
                            _tmpPackages = null
                        } else {
                            val _packagesHolder: List<OperationPackages>
                            // The TypeToken keeps the element type, so Gson builds PackageTable
                            // objects rather than generic maps.
                            val _stringType_1: Type? = object : TypeToken<MutableList<OperationPackages?>?>() {}.getType()
                            _packagesHolder = Gson().fromJson<MutableList<OperationPackages>>(
                                _tmp_3,
                                _stringType_1
                            )
                            _tmpPackages = _packagesHolder
                        }
                        val _tmpQualityCheck: List<QualityCheckData>?
                        val _tmp_4: String?
                        if (_cursor.isNull(_cursorIndexOfQualityCheck)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfQualityCheck)
                        }
                        val _holder: List<QualityCheckData>?
                        if (_tmp_4 == null) {
                            _holder = null
                        } else {
                            val _stringType_2: Type? = object : TypeToken<MutableList<QualityCheckData?>?>() {}.getType()
                            _holder = Gson().fromJson<MutableList<QualityCheckData>>(_tmp_4, _stringType_2)
                        }
                        _tmpQualityCheck = _holder
                        // orEmpty turns each null list into an empty list, so Operation always
                        // gets non-null lists; for example, a NULL packages column becomes an
                        // empty list while codes may still be null.
                        _result = Operation(
                            _tmpOrderId,
                            _tmpIsShortClosed,
                            _tmpCodes,
                            _tmpOperationProducts_1.orEmpty(),
                            _tmpPackages.orEmpty(),
                            _tmpQualityCheck.orEmpty()
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // The statement is released after every call in this mode, so the class needs
                    // no finalize hook.
                    statement.release()
                }
            }
            else -> {
                val _cursor: Cursor = query(dao.__db, statement, false, null)
                try {
                    // Sized from getCount so adding rows does not resize the list.
                    val _resultList: MutableList<Operation> = ArrayList(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        // Positions 0 to 5 must follow the same order mode 0 looks up by name:
                        // orderId, create_backorder, codes, products, packages, qualityChecks.
                        val _tmpOrderId: Int = _cursor.getInt(0)
                        val _tmp: Int? = if (_cursor.isNull(1)) null else _cursor.getInt(1)
                        // An integer flag maps as in mode 0, with NULL kept as null.
                        val _tmpIsShortClosed: Boolean? = if (_tmp == null) null else _tmp != 0
                        val _tmpCodes = parseCodes(if (_cursor.isNull(2)) null else _cursor.getString(2))
                        val _tmp_2: String? = if (_cursor.isNull(3)) null else _cursor.getString(3)
                        val _tmpOperationProducts: List<SourceScanIdsItem>? = if (_tmp_2 == null) {
                            null
                        } else {
                            // A NULL products column skips Gson and stays null until orEmpty
                            // below.
                            Gson().fromJson<MutableList<SourceScanIdsItem>>(_tmp_2, object : TypeToken<MutableList<SourceScanIdsItem?>?>() {}.getType())
                        }
                        val _tmp_3: String? = if (_cursor.isNull(4)) null else _cursor.getString(4)
                        val _tmpPackages: List<OperationPackages>?
                        if (_tmp_3 == null) {
                            _tmpPackages = null
                        } else {
                            val _packagesHolder: List<OperationPackages> = Gson().fromJson<MutableList<OperationPackages>>(
                                _tmp_3,
                                object : TypeToken<MutableList<OperationPackages?>?>() {}.getType()
                            )
                            _tmpPackages = _packagesHolder
                        }
                        val _tmp_4: String? = if (_cursor.isNull(5)) null else _cursor.getString(5)
                        val _tmpQualityCheck: List<QualityCheckData>? = if (_tmp_4 == null) {
                            null
                        } else {
                            Gson().fromJson<MutableList<QualityCheckData>>(_tmp_4, object : TypeToken<MutableList<QualityCheckData?>?>() {}.getType())
                        }
                        // As in mode 0, orEmpty makes every list non-null before the Operation is
                        // built.
                        _resultList.add(
                            Operation(
                                _tmpOrderId,
                                _tmpIsShortClosed,
                                _tmpCodes,
                                _tmpOperationProducts.orEmpty(),
                                _tmpPackages.orEmpty(),
                                _tmpQualityCheck.orEmpty()
                            )
                        )
                    }
                    // An empty cursor gives an empty list here, unlike the null that mode 0
                    // returns.
                    return _resultList
                } finally {
                    _cursor.close()
                    // The statement is released in this branch too, so this instance cannot be
                    // reused after one call.
                    statement.release()
                }
            }
        }
    }

    // codes is stored as the map's JSON text, or "" for a null map.
    private fun parseCodes(json: String?): Map<String, String>? =
        Gson().fromJson(json, object : TypeToken<Map<String, String>?>() {}.type)
}
