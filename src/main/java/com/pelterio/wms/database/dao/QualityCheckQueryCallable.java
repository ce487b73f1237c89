/*
 * Runs one prepared Room query on the database held by an InventoryQualityDao_Impl and turns the
 * matching rows into QualityCheckData objects, either as a list or as a single item. The DAO and
 * the query come in through the constructor, and the mode chosen there decides which of the two
 * readers call() runs. Both readers map columns the same way: nullable columns stay null instead
 * of becoming zero, four array columns pass through StringListConverter, and isUploaded becomes a
 * Boolean. Each run closes its cursor and releases the query before it returns, so one instance
 * serves one call.
 */
package com.pelterio.wms.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.QualityCheckData;

import common.StringListConverter;

import cursors.CursorUtil;

import queries.CursorQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QualityCheckQueryCallable implements Callable {
  // 0 reads every row into a list, any other value reads only the first row
  public final int mode;

  /**
   * Supplies the database the query runs on; only its database field is read here.
   */
  public final InventoryQualityDao_Impl dao;

  /**
   * The bound query to run; call() releases it once reading ends, whether reading succeeds or
   * throws, so it must not be run again afterwards.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three inputs without checking them; a null dao or query only fails later, when
   * call() dereferences it.
   */
  public QualityCheckQueryCallable(InventoryQualityDao_Impl dao, RoomSQLiteQuery query, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Mode 0 returns a List<QualityCheckData>, possibly empty; every other mode returns one
    // QualityCheckData or null, so callers cast the Object result according to the mode they
    // passed.
    switch (mode) {
    case 0: {
          List<QualityCheckData> result;
          // The cursor is opened before the try, so if opening throws there is no cursor to close
          // and this method does not release the query.
          Cursor _cursor = CursorQueries.query(this.dao.database, this.query);
          try {
            // Each column index is resolved by name once, before any row is read, so the loop
            // reads by position; the mapping depends on the query's column names, not on their
            // order in the SELECT.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int _cursorIndexOfControlDate = CursorUtil.getColumnIndexOrThrow(_cursor, "controlDate");
            int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotId");
            int _cursorIndexOfMeasureOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measureOn");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdArray");
            int _cursorIndexOfQualityState = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityState");
            int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamIdArray");
            int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
            int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
            int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointIdArray");
            int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
            int _cursorIndexOfAdditionalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNote");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfTypeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "typeArray");
            int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
            // The list is sized to the cursor's row count up front, so filling it never resizes;
            // with no rows the result is an empty list, never null.
            result = new ArrayList<QualityCheckData>(_cursor.getCount());
            // moveToNext starts before the first row, so each row, the first included, is visited
            // exactly once, in cursor order.
            while (_cursor.moveToNext()) {
              QualityCheckData _item;
              final Integer _tmpId;
              // Each nullable column is checked with isNull before it is read, because getInt and
              // getFloat on a SQLite cursor report NULL as 0; for example, a NULL orderId stays
              // null instead of becoming 0.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
              }
              final String _tmpControlDate;
              if (_cursor.isNull(_cursorIndexOfControlDate)) {
                _tmpControlDate = null;
              } else {
                _tmpControlDate = _cursor.getString(_cursorIndexOfControlDate);
              }
              final String _tmpLotId;
              if (_cursor.isNull(_cursorIndexOfLotId)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
              }
              final String _tmpMeasureOn;
              if (_cursor.isNull(_cursorIndexOfMeasureOn)) {
                _tmpMeasureOn = null;
              } else {
                _tmpMeasureOn = _cursor.getString(_cursorIndexOfMeasureOn);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // Array columns are stored as one string and turned back into a list by
              // StringListConverter.toList; a NULL column reaches the converter as null, so what
              // the item then holds is up to that converter.
              final List<String> _tmpProductId;
              final String _tmpProductId_1;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId_1 = null;
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfProductId);
              }
              _tmpProductId = StringListConverter.toList(_tmpProductId_1);
              final String _tmpQualityState;
              if (_cursor.isNull(_cursorIndexOfQualityState)) {
                _tmpQualityState = null;
              } else {
                _tmpQualityState = _cursor.getString(_cursorIndexOfQualityState);
              }
              final List<String> _tmpTeamId;
              final String _tmpTeamId_1;
              if (_cursor.isNull(_cursorIndexOfTeamId)) {
                _tmpTeamId_1 = null;
              } else {
                _tmpTeamId_1 = _cursor.getString(_cursorIndexOfTeamId);
              }
              _tmpTeamId = StringListConverter.toList(_tmpTeamId_1);
              // measure is read with getFloat, so a stored value with more precision than a float
              // is narrowed to float precision.
              final Float _tmpMeasure;
              if (_cursor.isNull(_cursorIndexOfMeasure)) {
                _tmpMeasure = null;
              } else {
                _tmpMeasure = _cursor.getFloat(_cursorIndexOfMeasure);
              }
              final String _tmpMeasureUnit;
              if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
                _tmpMeasureUnit = null;
              } else {
                _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
              }
              final List<String> _tmpPointId;
              final String _tmpPointId_1;
              if (_cursor.isNull(_cursorIndexOfPointId)) {
                _tmpPointId_1 = null;
              } else {
                _tmpPointId_1 = _cursor.getString(_cursorIndexOfPointId);
              }
              _tmpPointId = StringListConverter.toList(_tmpPointId_1);
              final String _tmpInstruction;
              if (_cursor.isNull(_cursorIndexOfInstruction)) {
                _tmpInstruction = null;
              } else {
                _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              }
              final String _tmpAdditionalNote;
              if (_cursor.isNull(_cursorIndexOfAdditionalNote)) {
                _tmpAdditionalNote = null;
              } else {
                _tmpAdditionalNote = _cursor.getString(_cursorIndexOfAdditionalNote);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final List<String> _tmpTypeArray;
              final String _tmpTypeArray_1;
              if (_cursor.isNull(_cursorIndexOfTypeArray)) {
                _tmpTypeArray_1 = null;
              } else {
                _tmpTypeArray_1 = _cursor.getString(_cursorIndexOfTypeArray);
              }
              _tmpTypeArray = StringListConverter.toList(_tmpTypeArray_1);
              // isUploaded is stored as an integer and mapped in two steps so that NULL survives:
              // NULL gives null, 0 gives false, and any other value, such as 1 or -1, gives true.
              final Boolean _tmpIsUploaded;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsUploaded)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
              }
              if (_tmp == null) {
                _tmpIsUploaded = null;
              } else {
                _tmpIsUploaded = _tmp != 0;
              }
              // Arguments are positional and must follow QualityCheckData's constructor order;
              // swapping two values of the same type, such as lotId and measureOn, would still
              // compile but would put them in the wrong fields.
              _item = new QualityCheckData(_tmpId, _tmpOrderId, _tmpControlDate, _tmpLotId, _tmpMeasureOn, _tmpName, _tmpProductId, _tmpQualityState, _tmpTeamId, _tmpMeasure, _tmpMeasureUnit, _tmpPointId, _tmpInstruction, _tmpAdditionalNote, _tmpImage, _tmpTypeArray, _tmpIsUploaded);
              result.add(_item);
            }
          } finally {
            // Closing the cursor and releasing the query sit in finally, so both happen even when
            // a column lookup or a row conversion throws.
            _cursor.close();
            query.release();
          }
          // Returned only after cleanup; the list holds plain objects, so it stays usable once the
          // cursor is closed.
          return result;
      }

    // Single-row reader: it uses the same column mapping as mode 0 but builds an item from the
    // first row only.
    default:{
          final QualityCheckData _result;

          final Cursor _cursor = CursorQueries.query(this.dao.database, this.query);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfControlDate = CursorUtil.getColumnIndexOrThrow(_cursor, "controlDate");
            final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "lotId");
            final int _cursorIndexOfMeasureOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measureOn");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdArray");
            final int _cursorIndexOfQualityState = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityState");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamIdArray");
            final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnit");
            final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointIdArray");
            final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
            final int _cursorIndexOfAdditionalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNote");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfTypeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "typeArray");
            final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
            // moveToFirst returns false when the query matched nothing; otherwise only the first
            // row is mapped, so if a query matches three rows, the second and third are dropped.
            if (_cursor.moveToFirst()) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
              }
              final String _tmpControlDate;
              if (_cursor.isNull(_cursorIndexOfControlDate)) {
                _tmpControlDate = null;
              } else {
                _tmpControlDate = _cursor.getString(_cursorIndexOfControlDate);
              }
              final String _tmpLotId;
              if (_cursor.isNull(_cursorIndexOfLotId)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
              }
              final String _tmpMeasureOn;
              if (_cursor.isNull(_cursorIndexOfMeasureOn)) {
                _tmpMeasureOn = null;
              } else {
                _tmpMeasureOn = _cursor.getString(_cursorIndexOfMeasureOn);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final List<String> _tmpProductId;
              final String _tmpProductId_1;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId_1 = null;
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfProductId);
              }
              _tmpProductId = StringListConverter.toList(_tmpProductId_1);
              final String _tmpQualityState;
              if (_cursor.isNull(_cursorIndexOfQualityState)) {
                _tmpQualityState = null;
              } else {
                _tmpQualityState = _cursor.getString(_cursorIndexOfQualityState);
              }
              final List<String> _tmpTeamId;
              final String _tmpTeamId_1;
              if (_cursor.isNull(_cursorIndexOfTeamId)) {
                _tmpTeamId_1 = null;
              } else {
                _tmpTeamId_1 = _cursor.getString(_cursorIndexOfTeamId);
              }
              _tmpTeamId = StringListConverter.toList(_tmpTeamId_1);
              final Float _tmpMeasure;
              if (_cursor.isNull(_cursorIndexOfMeasure)) {
                _tmpMeasure = null;
              } else {
                _tmpMeasure = _cursor.getFloat(_cursorIndexOfMeasure);
              }
              final String _tmpMeasureUnit;
              if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
                _tmpMeasureUnit = null;
              } else {
                _tmpMeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
              }
              final List<String> _tmpPointId;
              final String _tmpPointId_1;
              if (_cursor.isNull(_cursorIndexOfPointId)) {
                _tmpPointId_1 = null;
              } else {
                _tmpPointId_1 = _cursor.getString(_cursorIndexOfPointId);
              }
              _tmpPointId = StringListConverter.toList(_tmpPointId_1);
              final String _tmpInstruction;
              if (_cursor.isNull(_cursorIndexOfInstruction)) {
                _tmpInstruction = null;
              } else {
                _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              }
              final String _tmpAdditionalNote;
              if (_cursor.isNull(_cursorIndexOfAdditionalNote)) {
                _tmpAdditionalNote = null;
              } else {
                _tmpAdditionalNote = _cursor.getString(_cursorIndexOfAdditionalNote);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final List<String> _tmpTypeArray;
              final String _tmpTypeArray_1;
              if (_cursor.isNull(_cursorIndexOfTypeArray)) {
                _tmpTypeArray_1 = null;
              } else {
                _tmpTypeArray_1 = _cursor.getString(_cursorIndexOfTypeArray);
              }
              _tmpTypeArray = StringListConverter.toList(_tmpTypeArray_1);
              final Boolean _tmpIsUploaded;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsUploaded)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
              }
              if (_tmp == null) {
                _tmpIsUploaded = null;
              } else {
                _tmpIsUploaded = _tmp != 0;
              }
              // Built with the same positional argument order as the list reader, so a change to
              // QualityCheckData's constructor must be made in both places.
              _result = new QualityCheckData(_tmpId, _tmpOrderId, _tmpControlDate, _tmpLotId, _tmpMeasureOn, _tmpName, _tmpProductId, _tmpQualityState, _tmpTeamId, _tmpMeasure, _tmpMeasureUnit, _tmpPointId, _tmpInstruction, _tmpAdditionalNote, _tmpImage, _tmpTypeArray, _tmpIsUploaded);
            } else {
              // When no row matches, the result is null rather than an exception, so callers of
              // this mode must handle null.
              _result = null;
            }
          } finally {
            // Cleanup runs whether or not a row was found and whether or not the mapping threw.
            _cursor.close();
            query.release();
          }

          return _result;
      }
    }
  }
}
