/*
 * Runs a Room query for dashboard figures and maps its first row into DashboardData. All nine
 * columns are read by fixed position 0 to 8, and two JSON text columns are decoded with Gson.
 * Extra rows are ignored and an empty result yields null. The cursor is closed on every exit, and
 * the statement is released after the call for non-zero mode or later from finalize for mode 0.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.DashboardData
import com.pelterio.wms.data.model.ToProcessCountItem as ProcessCount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.query
import java.util.concurrent.Callable

class DashboardDataQuery(val dao: DashboardDao_Impl, val statement: RoomSQLiteQuery, val mode: Int) : Callable<DashboardData?> {
    override fun call(): DashboardData? {
        val _cursor: Cursor = query(dao.__db, statement, false, null)
        try {
            val _result: DashboardData?
            if (_cursor.moveToFirst()) {
                val _tmpMoveInPendingCount: Int?
                if (_cursor.isNull(0)) {
                    _tmpMoveInPendingCount = null
                } else {
                    _tmpMoveInPendingCount = _cursor.getInt(0)
                }
                // Quantities are read as Double, so fractional amounts such as 2.5 survive, while
                // counts and the move limit are read as Int.
                val _tmpInventoryPendingQty: Double?
                if (_cursor.isNull(1)) {
                    _tmpInventoryPendingQty = null
                } else {
                    _tmpInventoryPendingQty = _cursor.getDouble(1)
                }
                val _tmp: String?
                if (_cursor.isNull(2)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(2)
                }
                // let skips Gson entirely when the column is NULL, which leaves the list null.
                val _tmpProcessCountList_1: List<ProcessCount>? =
                    _tmp?.let { Gson().fromJson(it, object: TypeToken<MutableList<ProcessCount>?>() {}.type) }
                val _tmpInventoryDoneQty: Double?
                if (_cursor.isNull(3)) {
                    _tmpInventoryDoneQty = null
                } else {
                    _tmpInventoryDoneQty = _cursor.getDouble(3)
                }
                val _tmpPickingPendingQty: Double?
                if (_cursor.isNull(4)) {
                    _tmpPickingPendingQty = null
                } else {
                    _tmpPickingPendingQty = _cursor.getDouble(4)
                }
                val _tmp_1: String?
                if (_cursor.isNull(5)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(5)
                }
                // Gson gets no null guard here; because it returns null for null input, a NULL
                // kanban column still gives null.
                val _tmpKanbanList_1: List<String>? = Gson().fromJson<List<String>?>(_tmp_1, object: TypeToken<List<String>?>() {}.type)
                val _tmpIsReceiving: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(6)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(6)
                }
                // A stored 0 becomes false, any other integer becomes true, and NULL stays null.
                if (_tmp_2 == null) {
                    _tmpIsReceiving = null
                } else {
                    _tmpIsReceiving = _tmp_2 != 0
                }
                val _tmpAction: String?
                if (_cursor.isNull(7)) {
                    _tmpAction = null
                } else {
                    _tmpAction = _cursor.getString(7)
                }
                val _tmpMaxMoveLimit: Int?
                if (_cursor.isNull(8)) {
                    _tmpMaxMoveLimit = null
                } else {
                    _tmpMaxMoveLimit = _cursor.getInt(8)
                }
                // The arguments follow column positions 0 to 8 in order, so a change to the
                // SELECT's column order means changing both this call and the reads above.
                _result = DashboardData(_tmpMoveInPendingCount,_tmpInventoryPendingQty,_tmpProcessCountList_1,_tmpInventoryDoneQty,_tmpPickingPendingQty,_tmpKanbanList_1,_tmpIsReceiving,_tmpAction,_tmpMaxMoveLimit)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            // A non-zero mode hands the statement back after this one call.
            if (mode != 0) {
                statement.release()
            }
        }
    }

    // In mode 0 the statement is kept until this callable is collected
    protected fun finalize() {
        if (mode == 0) {
            statement.release()
        }
    }
}
