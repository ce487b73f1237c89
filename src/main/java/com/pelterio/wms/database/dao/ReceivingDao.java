package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.OperationProductDetails;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * DAO of the OperationProduct tables, implemented by ProductOperationDAOImpl.
 */
public interface ReceivingDao {
    Object getAllOperationProducts(Continuation<? super List<OperationProductDetails>> continuation);
}
