/*
 * Captures a DAO and one OperationProductDetails so that a later invoke can forward them, with the
 * continuation it receives, to ProductOperationDAODefaults.saveOperationDetails and return that
 * call's result.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.OperationProductDetails;

import kotlin.coroutines.Continuation;

import listeners.CloseListener;

public final class SaveOperationDetailsCall implements CloseListener {
    public final ProductOperationDAOImpl dao;
    public final OperationProductDetails details;

    public SaveOperationDetailsCall(final ProductOperationDAOImpl dao,
                                    final OperationProductDetails details) {
        this.dao = dao;
        this.details = details;
    }

    @Override
    public final Object invoke(final Object continuation) {
        // The argument must be a Continuation, or the cast throws.
        return ProductOperationDAODefaults.saveOperationDetails(this.dao, this.details, (Continuation) continuation);
    }
}
