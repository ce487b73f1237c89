/*
 * Stores and reads QualityCheck rows for coroutine callers through CoroutinesRoom.execute on
 * database. Writes run inside a transaction, and reads take a CancellationSignal. Inserts bind
 * through InsertAdapter variant 2, the QualityCheck column list, and reads map rows back through
 * DaoQueries.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityCheckData;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Holds the database and the insert and delete helpers bound to it. QualityCheckQueryCallable
 * reads database from here.
 */
public final class InventoryQualityDao_Impl implements InventoryQualityDao {
  public final WMSDataBase_Impl database;

  public final InsertAdapter insertionAdapter;

  public final SharedQueryStatement deletionAdapter;

  public InventoryQualityDao_Impl(final WMSDataBase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new InsertAdapter(__db, 2);
    this.deletionAdapter = new SharedQueryStatement(__db, 11);
  }

    @Override
    public Object insertQualityCheck(QualityCheckData entity, Continuation<? super Long> continuation) {
    // The Long that resumes the continuation is the rowid returned by insertAndReturnId.
    return CoroutinesRoom.execute(database, true, () -> insertionAdapter.insertAndReturnId(entity), continuation);
  }

    @Override
    public Object deleteQualityCheckByOrderId(int orderId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DeleteCallable(this, orderId, 0), continuation);
  }

    @Override
    public Object getQualityChecksByOrderId(int orderId, Boolean isUploaded, Continuation<? super List<QualityCheckData>> continuation) {
    // isUploaded is bound twice. If it is null, ? IS NULL is true and the filter drops out. For
    // example, orderId 5 with false binds 5, 0, 0 and matches only rows with orderId 5 and
    // isUploaded 0.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> DaoQueries.queryAll(database, QualityCheckData.class,
        "SELECT * FROM QualityCheck WHERE orderId = ? AND (? IS NULL OR isUploaded = ?)", orderId, isUploaded, isUploaded), continuation);
  }

    @Override
    public Object getQualityCheckById(int id, Continuation<? super QualityCheckData> continuation) {
    // Resumes with null when no row has this id.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> DaoQueries.queryFirst(database, QualityCheckData.class,
        "SELECT * FROM QualityCheck WHERE id = ?", id), continuation);
  }
}
