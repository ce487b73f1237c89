/*
 * Stores and reads DashboardData rows through __db. insert and deleteAll run synchronously, each
 * in one transaction through DaoQueries. getDashboardData hands a prepared single-row query to
 * CoroutinesRoom, which runs it as a cancellable suspending call and resumes the Continuation with
 * the result.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.DashboardData;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Keeps the database, the insert adapter and the delete adapter for delivery orders in fields,
 * unlike BatchValidateDao_Impl and ScanInOutDao_Impl.
 */
public final class DashboardDao_Impl implements DashboardDao {
    public final SharedQueryStatement __deleteAdapterOfDeliveryOrderEntity;
    public final WMSDataBase_Impl __db;
    public final MultiEntityInsertionAdapter __insertAdapterOfDeliveryOrderEntity;
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(23);

    public DashboardDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        this.__db = wMSDataBase_Impl;
        this.__insertAdapterOfDeliveryOrderEntity = new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 5);
        this.__deleteAdapterOfDeliveryOrderEntity = new SharedQueryStatement(wMSDataBase_Impl, 10);
    }

    @Override
    public void insert(DashboardData item) {
        // A null item is skipped without opening a transaction.
        if (item != null) DaoQueries.write(__db, () -> __insertAdapterOfDeliveryOrderEntity.insert(item));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(__db, __deleteAdapterOfDeliveryOrderEntity);
    }

    @Override
    public Object getDashboardData(Continuation<? super DashboardData> continuation) {
        // LIMIT 1 caps the result at one row. The query has no placeholders, so the statement is
        // acquired with 0 arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DashboardData LIMIT 1", 0);
        // Passing false means no transaction wraps the read. The CancellationSignal lets the query
        // stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DashboardDataQuery(this, statement, 1), continuation);
    }
}
