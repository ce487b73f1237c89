package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ValidateResponse;
import com.pelterio.wms.database.WMSDataBase_Impl;

public final class ValidateResponseDao implements ReturnDao {
  public final typeconverters.ResponseConverter __ValidateResponseConverter = new typeconverters.ResponseConverter(0);

  public final WMSDataBase_Impl __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfValidateResponse;

  public final UpdateAdapter __preparedStmtOfClear;

  public ValidateResponseDao(WMSDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfValidateResponse = new MultiEntityInsertionAdapter(this, __db, 24);
    this.__preparedStmtOfClear = new UpdateAdapter(__db, 8);
  }

  /**
   * o() is reached only if g() returns normally; j() runs in every case.
   */
  public final void insert(final ValidateResponse response) {
    this.__db.b();
    this.__db.c();
    try {
      this.__insertionAdapterOfValidateResponse.g(response);
      this.__db.o();
    } finally {
      this.__db.j();
    }
  }

  /**
   * The statement from a() goes back through d() in finally, after j(), whether or not n() throws.
   */
  public final void clear() {
    this.__db.b();
    final c1.f _stmt = this.__preparedStmtOfClear.a();
    this.__db.c();
    try {
      _stmt.n();
      this.__db.o();
    } finally {
      this.__db.j();
      this.__preparedStmtOfClear.d(_stmt);
    }
  }
}
