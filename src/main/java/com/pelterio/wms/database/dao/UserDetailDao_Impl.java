/*
 * Implements UserDetailDao over WMSDataBase_Impl. Writes use the insertion adapter built with 22.
 * deleteAll runs update adapter kind 5, DELETE FROM UserDetailData. getAll observes the whole
 * table. getUserDetail runs a one-row query as a coroutine.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.UserDetailResponse;
import java.util.List;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Keeps its database along with insertion and update adapters built on it.
 */
public final class UserDetailDao_Impl implements UserDetailDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfTransfer;

  public final UpdateAdapter __updateAdapterOfTransfer;

  /**
   * As in TokenDao_Impl, both adapters share __db, and only the insertion adapter also gets this
   * DAO.
   */
  public UserDetailDao_Impl(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransfer = new MultiEntityInsertionAdapter(this, __db, 22);
    this.__updateAdapterOfTransfer = new UpdateAdapter(__db, 5);
  }

    @Override
    public void insert(UserDetailResponse item) {
        // A null item is ignored rather than written.
        if (item != null) DaoQueries.write(__db, () -> __insertionAdapterOfTransfer.insert(item));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __updateAdapterOfTransfer);
    }

    @Override
    public LiveData<List<UserDetailResponse>> getAll() {
        // Passes the table name with the query, so the observed table is the one being selected.
        return DaoQueries.observeAll(__db, "UserDetailData", UserDetailResponse.class, "SELECT * FROM UserDetailData");
    }

    @Override
    public Object getUserDetail(Continuation<? super UserDetailResponse> continuation) {
        // The query has no placeholders, hence an argument count of 0. Without ORDER BY, the query
        // does not fix which row is returned when several are stored.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserDetailData LIMIT 1", 0);
        // CoroutinesRoom.execute runs the callable outside a transaction, because the flag is
        // false, and resumes the continuation with its result. The new CancellationSignal lets the
        // query be cancelled with the coroutine.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new UserDetailQuery(this, statement, 1), continuation);
    }
}
