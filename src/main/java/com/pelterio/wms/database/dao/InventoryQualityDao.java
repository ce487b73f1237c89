/*
 * Stores and queries QualityCheckData rows. Each method takes a Continuation and returns Object,
 * so Kotlin code calls them as suspend functions.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityCheckData;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * DAO of table QualityCheck, implemented by InventoryQualityDao_Impl.
 */
public interface InventoryQualityDao {
    Object insertQualityCheck(QualityCheckData entity, Continuation<? super Long> continuation);
    Object deleteQualityCheckByOrderId(int orderId, Continuation<? super Unit> continuation);
    /**
     * A null isUploaded drops the upload-state filter.
     */
    Object getQualityChecksByOrderId(int orderId, Boolean isUploaded, Continuation<? super List<QualityCheckData>> continuation);
    Object getQualityCheckById(int id, Continuation<? super QualityCheckData> continuation);
}
