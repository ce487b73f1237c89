/*
 * Builds a table once, when the class loads, that turns an OperationType ordinal into a case
 * number. The numbers are PICKING 1, PACKING 2, DELIVERY 3, IN 4, INTERNAL 5 and UNSPECIFIED 6.
 */
package com.pelterio.wms.data.repository.print.operations;

import com.pelterio.wms.data.model.order.OperationType;

/**
 * Ordinal lookup table for switches over {@link OperationType}.
 */
public abstract class OperationTypeMapper {
    public static final int[] $SwitchMap$com$pelterio$wms$data$model$order$OperationType;

    static {
        // The array has one slot per constant, so an ordinal never falls outside it. A constant
        // not listed below reads as 0, which matches no case.
        int[] map = new int[OperationType.values().length];
        try {
            // Each store has its own try block, so a constant missing at run time leaves only its
            // own slot at 0 and the rest are still filled.
            map[OperationType.PICKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.PACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.INTERNAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.UNSPECIFIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pelterio$wms$data$model$order$OperationType = map;
    }
}
