/*
 * Declares storing and clearing user detail records, observing all of them through LiveData, and a
 * suspend read of one record.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.UserDetailResponse;
import java.util.List;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of table UserDetailData, implemented by UserDetailDao_Impl.
 */
public interface UserDetailDao {
    void insert(UserDetailResponse item);
    void deleteAll();
    LiveData<List<UserDetailResponse>> getAll();
    /**
     * This is the Java form of a suspend function; the single record arrives through the
     * continuation.
     */
    Object getUserDetail(Continuation<? super UserDetailResponse> continuation);
}
