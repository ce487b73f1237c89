/*
 * Stores and reads LocationData rows through the Room database passed to the constructor.
 * insertAll and clearAll each wrap a single write in an explicit transaction. clearAll also
 * borrows a shared prepared statement before the transaction and hands it back afterwards.
 * findByBarcode binds one argument and maps the first row, column by column, into a
 * LocationDataItem: integer flags become Booleans and the JSON currentStock column becomes a list.
 * It returns null when no row matches.
 */
package com.pelterio.wms.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.LocationDataItem;
import com.pelterio.wms.database.WMSDataBase_Impl;
import com.google.gson.Gson;

import java.util.List;

public final class LocationInfoDao_Impl implements LocationInfoDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(20);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfLocationDataItem;

  public final SharedQueryStatement __preparedStmtOfClearAll;

  public LocationInfoDao_Impl(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationDataItem = new MultiEntityInsertionAdapter(this, __db, 8);
    this.__preparedStmtOfClearAll = new SharedQueryStatement(__db, 16);
  }

  @Override
  public final void insertAll(final List<LocationDataItem> stockList) {
    // Room's check that this blocking call is not made from a thread running a suspending
    // transaction; it throws instead of risking a deadlock.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
    // partly inserted list is never committed.
    try {
      this.__insertionAdapterOfLocationDataItem.insert(stockList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final void clearAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // only after endTransaction, so the shared statement is returned even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
    this.__db.beginTransaction();
    try {
      // Affected rows are counted by executeUpdateDelete but the count is discarded; an empty
      // table still commits normally.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public final LocationDataItem findByBarcode(final String barcode) {
    // LIMIT 1 means that when several rows share a barcode, only the first row SQLite returns is
    // mapped.
    final String _sql = "SELECT * FROM LocationData WHERE barcode =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds SQL NULL. The comparison barcode = NULL is never true, so this case
    // yields no row and the method returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    this.__db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are resolved by name, so their order in the table does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastInventoryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastInventoryDate");
      final int _cursorIndexOfStorageCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storageCategory");
      final int _cursorIndexOfIsReturnLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReturnLocation");
      final int _cursorIndexOfLocationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfInventoryFrequency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryFrequency");
      final int _cursorIndexOfLocationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfCurrentStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
      final int _cursorIndexOfNextInventoryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextInventoryDate");
      final int _cursorIndexOfRemovalStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "removalStrategy");
      final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfParentLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentLocation");
      final int _cursorIndexOfBarcode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsScrapLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isScrapLocation");
      final LocationDataItem _result;
      // An empty result makes moveToFirst false, which leads to a null return instead of an
      // exception.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The nullable Integer keeps an SQL NULL id distinct from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLastInventoryDate;
        if (_cursor.isNull(_cursorIndexOfLastInventoryDate)) {
          _tmpLastInventoryDate = null;
        } else {
          _tmpLastInventoryDate = _cursor.getString(_cursorIndexOfLastInventoryDate);
        }
        final String _tmpStorageCategory;
        if (_cursor.isNull(_cursorIndexOfStorageCategory)) {
          _tmpStorageCategory = null;
        } else {
          _tmpStorageCategory = _cursor.getString(_cursorIndexOfStorageCategory);
        }
        final Boolean _tmpIsReturnLocation;
        final Integer _tmp;
        // Booleans are stored as integers. NULL maps to null, 0 maps to false, and any other value
        // maps to true, so a stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfIsReturnLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsReturnLocation);
        }
        if (_tmp == null) {
          _tmpIsReturnLocation = null;
        } else {
          _tmpIsReturnLocation = _tmp != 0;
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final Integer _tmpInventoryFrequency;
        if (_cursor.isNull(_cursorIndexOfInventoryFrequency)) {
          _tmpInventoryFrequency = null;
        } else {
          _tmpInventoryFrequency = _cursor.getInt(_cursorIndexOfInventoryFrequency);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final List _tmpCurrentStock;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentStock);
        }
        // currentStock holds JSON text. The anonymous TypeToken subclass carries the generic
        // element type, so Gson builds CurrentStockItem objects rather than maps. Malformed JSON
        // makes fromJson throw, and the finally block still closes the cursor.
        _tmpCurrentStock = _tmp_1 == null ? null
                : (List) new Gson()
                .fromJson(_tmp_1, new com.google.gson.reflect.TypeToken<List<com.pelterio.wms.data.model.CurrentStockItem>>() {}.getType());
        final String _tmpNextInventoryDate;
        if (_cursor.isNull(_cursorIndexOfNextInventoryDate)) {
          _tmpNextInventoryDate = null;
        } else {
          _tmpNextInventoryDate = _cursor.getString(_cursorIndexOfNextInventoryDate);
        }
        final String _tmpRemovalStrategy;
        if (_cursor.isNull(_cursorIndexOfRemovalStrategy)) {
          _tmpRemovalStrategy = null;
        } else {
          _tmpRemovalStrategy = _cursor.getString(_cursorIndexOfRemovalStrategy);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpParentLocation;
        if (_cursor.isNull(_cursorIndexOfParentLocation)) {
          _tmpParentLocation = null;
        } else {
          _tmpParentLocation = _cursor.getString(_cursorIndexOfParentLocation);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final Boolean _tmpIsScrapLocation;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsScrapLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsScrapLocation);
        }
        // Same 0 / non-zero / NULL rule as isReturnLocation.
        if (_tmp_2 == null) {
          _tmpIsScrapLocation = null;
        } else {
          _tmpIsScrapLocation = _tmp_2 != 0;
        }
        // Arguments are positional and must follow the order of LocationDataItem's constructor
        // parameters. Swapping two String columns would compile without error but store the values
        // in the wrong fields.
        _result = new LocationDataItem(_tmpId,_tmpLastInventoryDate,_tmpStorageCategory,_tmpIsReturnLocation,_tmpLocationType,_tmpInventoryFrequency,_tmpLocationName,_tmpCurrentStock,_tmpNextInventoryDate,_tmpRemovalStrategy,_tmpCompany,_tmpComment,_tmpParentLocation,_tmpBarcode,_tmpIsScrapLocation);
      } else {
        _result = null;
      }
      // Returning inside try still runs the finally block below before the caller gets the value.
      return _result;
    } finally {
      // The cursor is closed before the query is released back to RoomSQLiteQuery's pool, so the
      // pooled object is not reused while still backing an open cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
