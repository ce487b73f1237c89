/*
 * Persists Operation records in SavedInventoryOperation for coroutine callers. Each method passes
 * its work to CoroutinesRoom.execute on __db. insert and delete run inside a transaction, while
 * getAll runs a prepared, cancellable query through OperationQuery.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.order.Operation;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class IvsProductDao_Impl implements IvsProductDao {
    /**
     * Kept in a field because DeleteCallable's default kind reads it to bind the key and run the
     * delete.
     */
    public final SharedQueryStatement __deleteAdapterOfProductLocationsItem;
    public final WMSDataBase_Impl __db;
    public final MultiEntityInsertionAdapter __insertAdapterOfProductLocationsItem;
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(22);

    public IvsProductDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        this.__db = wMSDataBase_Impl;
        this.__insertAdapterOfProductLocationsItem = new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 16);
        this.__deleteAdapterOfProductLocationsItem = new SharedQueryStatement(wMSDataBase_Impl, 26);
    }

    @Override
    public Object getAll(Continuation<? super List<Operation>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedInventoryOperation", 0);
        // The query has no placeholders, so it is acquired with 0 arguments. Passing false runs
        // the read outside a transaction, and the CancellationSignal lets a cancelled coroutine
        // stop the query.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new OperationQuery(this, statement, 1), (Continuation) continuation);
    }

    @Override
    public Object insert(Operation operation, Continuation<? super Long> continuation) {
        // Passing true runs the insert in a transaction. The value insertAndReturnId returns
        // resumes the continuation as its Long result.
        return CoroutinesRoom.execute(__db, true, () -> __insertAdapterOfProductLocationsItem.insertAndReturnId(operation), continuation);
    }

    @Override
    public Object deleteByOrderId(int orderId, Continuation<? super Unit> continuation) {
        // The delete runs in a transaction, so it is committed only if DeleteCallable returns
        // normally.
        return CoroutinesRoom.execute(__db, true, new DeleteCallable(this, orderId, 1), continuation);
    }
}
