/*
 * Maps entity objects to and from SQLite rows by reflection, using the column lists in TABLES. An
 * adapter picks one list by variant, builds an INSERT OR REPLACE over those columns, and binds
 * each entity field in column order. read goes the other way: it gathers the cursor's current row
 * into a JsonObject and lets Gson build the entity. DaoQueries.queryAll passes read the cursor's
 * own column names, so each result column must name a field of the target type.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

/**
 * Insert-or-replace adapter for the tables whose rows are written field by field: [variant] picks
 * the table; each column is the entity field of the same name ("column=field" where they differ).
 * Scalars bind as such, Booleans as 1/0, lists and objects as Gson JSON text.
 */
class InsertAdapter(database: RoomDatabase, val variant: Int) : EntityInsertionAdapter<Any>(database) {
    /**
     * TABLES[variant] is read at construction, so a variant outside 0..9 throws
     * ArrayIndexOutOfBoundsException here, not at the first insert.
     */
    val table: String = TABLES[variant][0]
    /**
     * Each entry is either one name used for both column and field, or "column=field". For
     * example, "templateId=id" writes field id into column templateId.
     */
    val columns: List<String> = TABLES[variant].drop(1)

    /**
     * For variant 0 this builds INSERT OR REPLACE INTO `BarcodeData` (`id`,`route`,`barcode`)
     * VALUES (?,?,?). A row that conflicts on a unique key is replaced rather than failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `$table` (${columns.joinToString(",") { "`${it.substringBefore('=')}`" }}) VALUES (${columns.joinToString(",") { "?" }})"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        columns.forEachIndexed { i, column ->
            when (val value = field(entity.javaClass, column.substringAfter('=')).get(entity)) {
                // Int, Long and Short bind as INTEGER, and any other Number, Byte included, binds
                // as REAL. Other objects become JSON text, which read parses back when the field
                // is not a String.
                null -> statement.bindNull(i + 1)
                is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                is Int, is Long, is Short -> statement.bindLong(i + 1, (value as Number).toLong())
                is Number -> statement.bindDouble(i + 1, value.toDouble())
                is String -> statement.bindString(i + 1, value)
                else -> statement.bindString(i + 1, Gson().toJson(value))
            }
        }
    }

    companion object {
        /**
         * The array index is the variant. For example, variant 1 is QualityControlData and variant
         * 2 is QualityCheck. Columns bind in the listed order.
         */
        val TABLES = arrayOf(
            arrayOf("BarcodeData", "id", "route", "barcode"),
            arrayOf("QualityControlData", "id", "measureOn", "writeDate", "writeUid", "normUnit", "measureFrequencyType", "measureFrequencyValue", "team", "title", "createUid", "toleranceMax", "testType", "measureFrequencyUnitValue", "norm", "name", "company", "createDate", "measureFrequencyUnit", "toleranceMin"),
            arrayOf("QualityCheck", "id", "orderId", "controlDate", "lotId", "measureOn", "name", "productIdArray", "qualityState", "teamIdArray", "measure", "measureUnit", "pointIdArray", "instruction", "additionalNote", "image", "typeArray", "isUploaded"),
            arrayOf("LicensingAllDeviceResponse", "id", "deviceName", "userEmail", "orderKey", "dateModified", "parentId", "dateCreated", "customerId", "deviceUniqueId", "parentSubscriptionId", "status"),
            arrayOf("LicensingAllSubscriptionResponse", "id", "orderKey", "pricesIncludeTax", "dateCreated", "nextPaymentDateGmt", "version", "startDateGmt", "endDateGmt", "dateModified", "datePaid", "parentId", "currency", "customerId", "trialEndDateGmt", "status"),
            arrayOf("ProductData", "id", "writeDate", "uomId", "writeUid", "name", "listPrice", "createUid", "createDate"),
            arrayOf("OperationProduct", "templateId=id", "image", "productOut", "storageCapacity", "variant", "soldUnit", "productIn", "purchaseUnit", "onHand", "productCode", "barcode", "rfids", "putaway", "productName", "expiration_date", "tracking", "inventory_location", "productId", "quantityDone", "productUomQty", "productInputStatus"),
            arrayOf("ProductVariant", "id", "productId", "name", "barcodes", "values"),
            arrayOf("ProductBarcode", "barcode", "variantId"),
            arrayOf("QualityDashboardData", "id", "qualityCheckCount", "controlPointCount", "qualityAlertCount", "qualityDashboardSum"),
        )

        /**
         * Checks the class first and then each superclass, so an inherited private field is found.
         * The match nearest the subclass wins.
         */
        fun field(type: Class<*>, name: String): Field {
            var c: Class<*>? = type
            while (c != null) {
                try {
                    return c.getDeclaredField(name).apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    c = c.superclass
                }
            }
            throw IllegalArgumentException("${type.name} has no field $name")
        }

        /** Reads the cursor's current row into [type] through Gson, the inverse of [bind]. */
        fun <T> read(cursor: Cursor, type: Class<T>, columns: List<String>): T {
            val json = JsonObject()
            columns.forEachIndexed { i, column ->
                val f = field(type, column.substringAfter('='))
                // The key follows @SerializedName when present, because that is the name Gson
                // looks up.
                val key = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
                val index = cursor.getColumnIndex(column.substringBefore('='))
                // A missing or NULL column adds no key, so Gson does not assign that field.
                if (index < 0 || cursor.isNull(index)) return@forEachIndexed
                json.add(key, when (f.type) {
                    java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> JsonPrimitive(cursor.getLong(index) != 0L)
                    String::class.java -> JsonPrimitive(cursor.getString(index))
                    else -> when (cursor.getType(index)) {
                        // In a field that is not a String, text is parsed as JSON. This turns the
                        // text that bind wrote for lists and objects back into JSON arrays and
                        // objects.
                        Cursor.FIELD_TYPE_STRING -> JsonParser.parseString(cursor.getString(index))
                        Cursor.FIELD_TYPE_INTEGER -> JsonPrimitive(cursor.getLong(index))
                        else -> JsonPrimitive(cursor.getDouble(index))
                    }
                })
            }
            return Gson().fromJson(json, type)
        }
    }
}
