/*
 * Implements ValidateDao with explicit Room transactions rather than the DaoQueries helpers.
 * insert wraps the insertion adapter built with 24. clear runs the shared statement of kind 8.
 * Both calls block and must not be made from within a suspending transaction.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ValidateResponse;
import com.pelterio.wms.database.WMSDataBase_Impl;

public final class ValidateDao_Impl implements ValidateDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfValidateResponse;

  public final UpdateAdapter __preparedStmtOfClear;

  public ValidateDao_Impl(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfValidateResponse = new MultiEntityInsertionAdapter(this, __db, 24);
    // Kind 8 has no case of its own in UpdateAdapter and falls to the else branch, DELETE FROM
    // ValidateResponse, so clear empties the whole table.
    this.__preparedStmtOfClear = new UpdateAdapter(__db, 8);
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns normally; endTransaction runs in every case.
   */
  @Override
  public final void insert(final ValidateResponse response) {
    // This is Room's check that this blocking call does not run inside a coroutine's suspending
    // transaction, which it could not join.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfValidateResponse.insert(response);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * The acquired statement is released in finally, after endTransaction, whether or not the delete throws.
   */
  @Override
  public final void clear() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and must be handed back
    // through release so it can be reused.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    this.__db.beginTransaction();
    try {
      // The returned count of deleted rows is not used; an empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);
    }
  }
}
