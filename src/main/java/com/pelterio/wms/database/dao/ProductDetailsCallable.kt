/*
 * Turns the rows of a Room query into model objects inside a Callable, so CoroutinesRoom.execute
 * can run the read. The caller supplies three things: the DAO whose database is queried, an
 * acquired statement and a selector. Selector 0 reads every row by column position into a list of
 * OperationProductDetails; any other value reads only the first row by column name into one
 * ProductVariantData, or null. JSON text columns become string lists through Gson and integer
 * flags become Booleans. The result is typed Any?, so each caller casts it to the type its
 * selector yields.
 */
package com.pelterio.wms.database.dao

import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.ProductVariantData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The fields only hold inputs. call closes the cursor and releases statement in finally on both
 * branches, so the statement must not be used again once call has returned.
 */
class ProductDetailsCallable(
    val dao: ProductOperationDAOImpl,
    val statement: RoomSQLiteQuery,
    val selector: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        return when(selector){
            0 -> {
                val cursor = query(dao.database, statement, false, null)
                try {
                    // cursor.count sizes the list up front; a query with no rows gives an empty
                    // list, never null.
                    val resultList = ArrayList<OperationProductDetails>(cursor.count)
                    while (cursor.moveToNext()) {
                        val item = OperationProductDetails()
                        // Positions follow the SELECT order in getAllOperationProducts: position 0
                        // is templateId and is stored as id, and position 20 is
                        // productInputStatus, so moving a column there shifts every read here.
                        // Each read checks isNull first so SQL NULL stays null instead of becoming
                        // 0 or 0.0.
                        item.id = if (cursor.isNull(0)) null else cursor.getInt(0)
                        item.image = if (cursor.isNull(1)) null else cursor.getString(1)
                        item.productOut = if (cursor.isNull(2)) null else cursor.getInt(2)
                        item.storageCapacity = if (cursor.isNull(3)) null else cursor.getInt(3)
                        item.variant = if (cursor.isNull(4)) null else cursor.getInt(4)
                        item.soldUnit = if (cursor.isNull(5)) null else cursor.getDouble(5)
                        item.productIn = if (cursor.isNull(6)) null else cursor.getInt(6)
                        item.purchaseUnit = if (cursor.isNull(7)) null else cursor.getDouble(7)
                        item.onHand = if (cursor.isNull(8)) null else cursor.getDouble(8)
                        item.productCode = if (cursor.isNull(9)) null else cursor.getString(9)
                        val barcodeJson: String? = if (cursor.isNull(10)) null else cursor.getString(10)
                        // Gson parses the JSON array text into a list. For a NULL column it gets a
                        // null string and returns null, so barcode stays null rather than empty,
                        // while malformed JSON throws out of call.
                        item.barcode = Gson().fromJson(barcodeJson, object : TypeToken<List<String?>?>() {}.type)
                        val rfJson: String? = if (cursor.isNull(11)) null else cursor.getString(11)
                        item.rfids = Gson().fromJson(rfJson, object : TypeToken<List<String?>?>() {}.type)
                        item.putaway = if (cursor.isNull(12)) null else cursor.getInt(12)
                        item.productName = if (cursor.isNull(13)) null else cursor.getString(13)
                        val _tmp: Int?
                        _tmp = if (cursor.isNull(14)) null else cursor.getInt(14)
                        // The integer becomes a Boolean: 0 gives false, any other value such as 1
                        // gives true, and NULL stays null; productInputStatus below uses the same
                        // rule.
                        item.expiration_date = _tmp?.let { it != 0 }
                        item.tracking = if (cursor.isNull(15)) null else cursor.getString(15)
                        item.inventory_location = if (cursor.isNull(16)) null else cursor.getString(16)
                        item.productId = if (cursor.isNull(17)) null else cursor.getInt(17)
                        item.quantityDone = if (cursor.isNull(18)) null else cursor.getDouble(18)
                        item.productUomQty = if (cursor.isNull(19)) null else cursor.getDouble(19)
                        val isInScan: Int?
                        isInScan = if (cursor.isNull(20)) null else cursor.getInt(20)
                        item.productInputStatus = when (isInScan) {
                            null -> null
                            else -> isInScan != 0
                        }
                        resultList.add(item)
                    }
                    // The return inside try still runs finally, so the cursor is closed and the
                    // statement released before the list reaches the caller.
                    return resultList
                } finally {
                    cursor.close()
                    statement.release()
                }
            }
            else -> {
                // Every selector other than 0, for example 1 or -1, lands here.
                val cursor = query(dao.database, statement, false, null)

                try {
                    // Columns are looked up by name, so this branch does not depend on the SELECT
                    // order; variantId is stored as id and templateId as productId.
                    val _cursorIndexOfId = getColumnIndex(cursor, "variantId")
                    val _cursorIndexOfProductId = getColumnIndex(cursor, "templateId")
                    val _cursorIndexOfName = getColumnIndex(cursor, "name")
                    val _cursorIndexOfValues = getColumnIndex(cursor, "values")

                    // Only the first row is mapped; later rows are ignored, and a query with no
                    // rows returns null.
                    return if (cursor.moveToFirst()) {
                        val _tmpId: Int?
                        if (cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = cursor.getInt(_cursorIndexOfId)
                        }
                        val _tmpProductId: Int?
                        if (cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null
                        } else {
                            _tmpProductId = cursor.getInt(_cursorIndexOfProductId)
                        }
                        val _tmpName: String?
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpValues: String?
                        if (cursor.isNull(_cursorIndexOfValues)) {
                            _tmpValues = null
                        } else {
                            _tmpValues = cursor.getString(_cursorIndexOfValues)
                        }
                        // Parsed like the barcode list in the other branch; a NULL values column
                        // gives a null list.
                        val _tmpValuesList: MutableList<String>? = Gson().fromJson<MutableList<String>>(
                            _tmpValues,
                            object : TypeToken<List<String?>?>() {}.type
                        )
                        val _result = ProductVariantData()
                        _result.id = _tmpId
                        _result.productId = _tmpProductId
                        _result.name = _tmpName
                        _result.values = _tmpValuesList
                        _result
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                    statement.release()
                }
            }
        }

    }


}
