@file:JvmName("DaoQueries")

package com.pelterio.wms.database.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteProgram

/** Binds [args] to the placeholders in order: numbers as integers or reals, other values as text. */
fun bindArgs(program: SupportSQLiteProgram, args: Array<out Any?>) = args.forEachIndexed { i, a ->
    when (a) {
        null -> program.bindNull(i + 1)
        is Boolean -> program.bindLong(i + 1, if (a) 1 else 0)
        is Int, is Long, is Short -> program.bindLong(i + 1, (a as Number).toLong())
        is Number -> program.bindDouble(i + 1, a.toDouble())
        else -> program.bindString(i + 1, a.toString())
    }
}

/** Runs [block] (inserts through an adapter) in one transaction of [db]. */
fun write(db: RoomDatabase, block: Runnable) {
    db.assertNotSuspendingTransaction()
    db.runInTransaction(block)
}

/** Runs a shared statement (SharedQueryStatement, UpdateAdapter) with [args] in one transaction. */
fun execute(db: RoomDatabase, statement: androidx.room.SharedSQLiteStatement, vararg args: Any?): Int {
    db.assertNotSuspendingTransaction()
    val stmt = statement.acquire()
    bindArgs(stmt, args)
    db.beginTransaction()
    try {
        return stmt.executeUpdateDelete().also { db.setTransactionSuccessful() }
    } finally {
        db.endTransaction()
        statement.release(stmt)
    }
}

/** Runs an update or delete given as SQL with [args] bound to its placeholders. */
fun execute(db: RoomDatabase, sql: String, vararg args: Any?): Int {
    db.assertNotSuspendingTransaction()
    return db.runInTransaction<Int> { db.compileStatement(sql).use { bindArgs(it, args); it.executeUpdateDelete() } }
}

/** Reads every row of [sql] into [type]; each column fills the entity field of the same name. */
fun <T> queryAll(db: RoomDatabase, type: Class<T>, sql: String, vararg args: Any?): ArrayList<T> {
    val statement = RoomSQLiteQuery.acquire(sql, args.size)
    bindArgs(statement, args)
    val cursor = query(db, statement, false, null)
    try {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) result.add(InsertAdapter.read(cursor, type, cursor.columnNames.toList()))
        return result
    } finally {
        cursor.close()
        statement.release()
    }
}

/** The first row of [sql], or null. */
fun <T> queryFirst(db: RoomDatabase, type: Class<T>, sql: String, vararg args: Any?): T? =
    queryAll(db, type, sql, *args).firstOrNull()

/** Rows of [sql] as LiveData, read again after each write to [table]. */
fun <T> observeAll(db: RoomDatabase, table: String, type: Class<T>, sql: String): LiveData<List<T>> =
    db.invalidationTracker.createLiveData(arrayOf(table), false) { queryAll(db, type, sql) as List<T> }

/** The first row of [sql] (or null) as LiveData, read again after each write to [table]. */
fun <T> observeFirst(db: RoomDatabase, table: String, type: Class<T>, sql: String): LiveData<T> =
    db.invalidationTracker.createLiveData(arrayOf(table), false) { queryFirst(db, type, sql) }
