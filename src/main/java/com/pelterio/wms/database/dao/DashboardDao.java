/*
 * Writes and reads DashboardData rows. The read takes a Continuation and returns Object, so Kotlin
 * code calls it as a suspend function.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.DashboardData;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of table DashboardData, implemented by DashboardDao_Impl.
 */
public interface DashboardDao {
    void insert(DashboardData item);
    void deleteAll();
    Object getDashboardData(Continuation<? super DashboardData> continuation);
}
