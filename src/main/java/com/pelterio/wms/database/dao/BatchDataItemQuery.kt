/*
 * Runs a Room query for batch records and turns every cursor row into a BatchDataItem, decoding
 * the JSON text columns for moves, move lines, pickings and the two user-id lists with Gson. The
 * DAO supplies the database through its __db field and the caller supplies the prepared
 * RoomSQLiteQuery. call() opens the cursor, picks column indexes by fixed position or by name
 * according to mode, builds the list row by row, and closes the cursor on every exit. mode also
 * decides when the statement is released: after each call for any non-zero mode, so such an
 * instance serves one call, or only from finalize for mode 0, which lets that instance run again.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.BatchMoveItem
import com.pelterio.wms.data.model.BatchMoveLineItem
import com.pelterio.wms.data.model.BatchPickingItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * The statement arrives already prepared with its arguments, since nothing here binds values; mode
 * is the only switch in behaviour.
 */
class BatchDataItemQuery(
    val dao: BatchInfoDao_Impl,
    val statement: RoomSQLiteQuery,
    val mode: Int
) : Callable<List<BatchDataItem>> {
    /**
     * Rows come back in cursor order, and a query with no rows gives an empty list, never null.
     */
    override fun call(): List<BatchDataItem> {
        // The cursor is opened before the try, so if the query itself throws, the finally block
        // does not run and the statement is not released here.
        val _cursor: Cursor = query(dao.__db, statement, false, null)
        try {
            // Mode 0 reads the columns by position, any other mode looks them up by name
            val _byPosition: Boolean = mode == 0
            // Positional indexes hold only if the SELECT returns exactly this column order, with
            // id at 0 and picking at 12; the named lookup instead throws when a column is missing.
            val _cursorIndexOfId: Int = if (_byPosition) 0 else getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfWriteDate: Int = if (_byPosition) 1 else getColumnIndexOrThrow(_cursor, "writeDate")
            val _cursorIndexOfMove: Int = if (_byPosition) 2 else getColumnIndexOrThrow(_cursor, "move")
            val _cursorIndexOfWriteUid: Int = if (_byPosition) 3 else getColumnIndexOrThrow(_cursor, "writeUid")
            val _cursorIndexOfName: Int = if (_byPosition) 4 else getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIsWave: Int = if (_byPosition) 5 else getColumnIndexOrThrow(_cursor, "isWave")
            val _cursorIndexOfMoveLine: Int = if (_byPosition) 6 else getColumnIndexOrThrow(_cursor, "moveLine")
            val _cursorIndexOfCompany: Int = if (_byPosition) 7 else getColumnIndexOrThrow(_cursor, "company")
            val _cursorIndexOfState: Int = if (_byPosition) 8 else getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfScheduleDate: Int = if (_byPosition) 9 else getColumnIndexOrThrow(_cursor, "scheduleDate")
            val _cursorIndexOfCreateUid: Int = if (_byPosition) 10 else getColumnIndexOrThrow(_cursor, "createUid")
            val _cursorIndexOfCreateDate: Int = if (_byPosition) 11 else getColumnIndexOrThrow(_cursor, "createDate")
            val _cursorIndexOfPicking: Int = if (_byPosition) 12 else getColumnIndexOrThrow(_cursor, "picking")
            // Sized from getCount so the list does not need to grow while rows are added.
            val _resultList: MutableList<BatchDataItem> = ArrayList(_cursor.getCount())
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop, and an empty cursor skips it entirely.
            while (_cursor.moveToNext()) {
                val _item: BatchDataItem
                val _tmpId: Int?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
                }
                val _tmpWriteDate: String?
                if (_cursor.isNull(_cursorIndexOfWriteDate)) {
                    _tmpWriteDate = null
                } else {
                    _tmpWriteDate = _cursor.getString(_cursorIndexOfWriteDate)
                }
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfMove)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMove)
                }
                val _tmpMove: List<BatchMoveItem>?
                val _stringType: Type? = object : TypeToken<List<BatchMoveItem?>?>() {}.getType()
                // A NULL move column stays null and is not turned into an empty list.
                _tmpMove = if (_tmp == null) null else Gson().fromJson<List<BatchMoveItem>>(_tmp, _stringType)
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfWriteUid)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfWriteUid)
                }
                val _tmpWriteUid: List<String>?
                val _stringType_1: Type? = object : TypeToken<List<String?>?>() {}.getType()
                // writeUid goes to Gson without a null guard; Gson returns null for null input, so
                // a NULL column still ends up null.
                _tmpWriteUid = Gson().fromJson<List<String>?>(_tmp_1, _stringType_1)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpIsWave: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfIsWave)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsWave)
                }
                // SQLite stores isWave as an integer: 0 gives false, any other value such as 1
                // gives true, and NULL stays null.
                if (_tmp_2 == null) {
                    _tmpIsWave = null
                } else {
                    _tmpIsWave = _tmp_2 != 0
                }
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfMoveLine)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMoveLine)
                }
                val _tmpMoveLine: List<BatchMoveLineItem>?
                val _stringType_2: Type? = object : TypeToken<List<BatchMoveLineItem?>?>() {}.getType()
                _tmpMoveLine = if (_tmp_3 == null) null else Gson().fromJson<List<BatchMoveLineItem>>(_tmp_3, _stringType_2)
                val _tmpCompany: String?
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany)
                }
                val _tmpState: String?
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState)
                }
                val _tmpScheduleDate: String?
                if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
                    _tmpScheduleDate = null
                } else {
                    _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate)
                }
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfCreateUid)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreateUid)
                }
                val _tmpCreateUid: List<String>?
                val _stringType_3: Type? = object : TypeToken<List<String?>?>() {}.getType()
                // createUid takes the same unguarded path as writeUid.
                _tmpCreateUid = Gson().fromJson<List<String>?>(_tmp_4, _stringType_3)
                val _tmpCreateDate: String?
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null
                } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate)
                }
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfPicking)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPicking)
                }
                val _tmpPicking: List<BatchPickingItem>?
                val _stringType_4: Type? = object : TypeToken<List<BatchPickingItem?>?>() {}.getType()
                _tmpPicking = if (_tmp_5 == null) null else Gson().fromJson<List<BatchPickingItem>>(_tmp_5, _stringType_4)
                // The arguments are positional, so their order must match BatchDataItem's
                // parameters; swapping two values of the same type, such as name and company,
                // would still compile.
                _item = BatchDataItem(
                    _tmpId,
                    _tmpWriteDate,
                    _tmpMove,
                    _tmpWriteUid,
                    _tmpName,
                    _tmpIsWave,
                    _tmpMoveLine,
                    _tmpCompany,
                    _tmpState,
                    _tmpScheduleDate,
                    _tmpCreateUid,
                    _tmpCreateDate,
                    _tmpPicking
                )
                _resultList.add(_item)
            }
            return _resultList
        } finally {
            // Closing here covers a Gson parse error partway through the rows as well as a normal
            // return.
            _cursor.close()
            // For non-zero modes the statement goes back to Room's shared pool after this single
            // run, so the instance should not be called again.
            if (mode != 0) {
                statement.release()
            }
        }
    }

    // In mode 0 the statement is kept until this callable is collected
    protected fun finalize() {
        // finalize runs on the garbage collector's schedule, possibly late or never, and only then
        // does a mode 0 statement get released.
        if (mode == 0) {
            statement.release()
        }
    }
}
