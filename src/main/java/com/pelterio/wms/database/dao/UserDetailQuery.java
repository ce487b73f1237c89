/*
 * A Callable that reads the first row of a prepared query into a UserDetailResponse. It reads five
 * columns by position and parses the third, which holds JSON, with Gson. The mode chosen at
 * construction decides when the query is released. Mode 0 keeps it alive across calls and frees it
 * in finalize. Any other mode frees it right after a single call.
 */
package com.pelterio.wms.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.UserDetailResponse;
import com.pelterio.wms.data.model.UserDetailResponseData;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

public final class UserDetailQuery implements Callable {
    /**
     * 0 means the statement outlives each call; any other value means it is released after the
     * first call.
     */
    public final int mode;
    public final UserDetailDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public UserDetailQuery(UserDetailDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
  public Object call() {
    switch (this.mode) {
      case 0: {
        // The statement is released in finalize() for this mode
        final UserDetailResponse _result;
        // The false argument means the cursor is not copied into memory, and null means no
        // cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Columns are read by index, so the query must select id, status, data, success and
            // message in that order. Indexes 0 to 4 map to those fields.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(1)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(1);
            }
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Column 2 holds JSON, which Gson parses into UserDetailResponseData. A NULL column
            // gives null data, and malformed JSON throws after which the finally block still
            // closes the cursor.
            final UserDetailResponseData _tmpData = _tmp == null ? null
                    : (UserDetailResponseData) new Gson()
                    .fromJson(_tmp, UserDetailResponseData.class);
            final Boolean _tmpSuccess;
            final Integer _tmp_1;
            // Stored 0 becomes false, any other integer becomes true, and NULL stays null.
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(3);
            }
            if (_tmp_1 == null) {
              _tmpSuccess = null;
            } else {
              _tmpSuccess = _tmp_1 != 0;
            }
            final String _tmpMessage;
            if (_cursor.isNull(4)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(4);
            }
            // Arguments follow the order of UserDetailResponse's constructor.
            _result = new UserDetailResponse(_tmpId,_tmpStatus,_tmpData,_tmpSuccess,_tmpMessage);
          } else {
            // An empty result returns null rather than throwing.
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }
      // This branch maps rows exactly as mode 0 does. It then releases the statement once the
      // cursor is closed, so call() must run at most once in this mode.
      default: {
        final UserDetailResponse _result;
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(1)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(1);
            }
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            final UserDetailResponseData _tmpData = _tmp == null ? null
                    : (UserDetailResponseData) new Gson()
                    .fromJson(_tmp, UserDetailResponseData.class);
            final Boolean _tmpSuccess;
            final Integer _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(3);
            }
            if (_tmp_1 == null) {
              _tmpSuccess = null;
            } else {
              _tmpSuccess = _tmp_1 != 0;
            }
            final String _tmpMessage;
            if (_cursor.isNull(4)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(4);
            }
            _result = new UserDetailResponse(_tmpId,_tmpStatus,_tmpData,_tmpSuccess,_tmpMessage);
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
          statement.release();
        }
        return _result;
      }
    }
  }

  /**
   * In mode 0 the garbage collector triggers the release of the statement kept alive across calls.
   * Other modes have already released it in call() and just defer to Object.finalize.
   */
  @Override
  public void finalize() throws Throwable {
    switch (mode) {
      case 0:
        statement.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
