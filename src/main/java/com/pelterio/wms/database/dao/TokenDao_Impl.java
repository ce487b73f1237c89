/*
 * Keeps the login token in the Token table. getToken runs a LIMIT 1 query synchronously, and
 * getAll wraps that same method in LiveData tied to the Token table. insertToken and clearToken
 * pass their writes to DaoQueries, using the insertion and update adapters built in the
 * constructor.
 */
package com.pelterio.wms.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import com.pelterio.wms.data.model.Token;
import com.pelterio.wms.database.WMSDataBase_Impl;
import java.util.List;

public final class TokenDao_Impl implements TokenDao {
  public final converters.ConverterHolder lock = new converters.ConverterHolder(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfShipment;

  public final UpdateAdapter __updateAdapterOfShipment;

  public TokenDao_Impl(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipment = new MultiEntityInsertionAdapter(this, __db, 21);
    this.__updateAdapterOfShipment = new UpdateAdapter(__db, 4);
  }

  @Override
  public LiveData<Token> getAll() {
    // Room's invalidation tracker reruns getToken whenever the Token table changes. The false flag
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Token"}, false, this::getToken);
  }

  @Override
  public Token getToken() {
    // call() runs directly on the calling thread, so this method blocks and must not run where
    // database access is forbidden.
    return new TokenCursorCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Token LIMIT 1", 0), 1).call();
  }

  @Override
  public void insertToken(Token token) {
    DaoQueries.write(__db, () -> __insertionAdapterOfShipment.insert(token));
  }

  @Override
  public void clearToken() {
    // clearToken runs the update adapter through DaoQueries.execute rather than a delete
    // statement.
    DaoQueries.execute(__db, __updateAdapterOfShipment);
  }
}
