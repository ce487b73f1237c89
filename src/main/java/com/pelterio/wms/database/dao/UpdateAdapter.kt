package com.pelterio.wms.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Shared update/delete statements of the DAOs that keep an UpdateAdapter; [kind] selects the SQL.
 * Values are bound by the caller in placeholder order.
 */
class UpdateAdapter(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM SourceInfoData WHERE name = ?"
        1 -> "UPDATE SourceInfoSingleData SET moveIds = ? WHERE name = ?"
        2 -> "DELETE FROM SourceInfoSingleData"
        3 -> "DELETE FROM SyncBatchWaveValidateResponse"
        4 -> "DELETE FROM Token"
        5 -> "DELETE FROM UserDetailData"
        6 -> "DELETE FROM ValidateRequest WHERE orderId = ?"
        7 -> "DELETE FROM ValidateRequest"
        else -> "DELETE FROM ValidateResponse"
    }
}
