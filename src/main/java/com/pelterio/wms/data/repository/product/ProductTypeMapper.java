/*
 * Builds a table once, when the class loads, that turns a Type constant into a switch case number.
 * The array is indexed by ordinal, with Barcode mapped to 1, RFID to 2, and 0 for any other
 * constant.
 */
package com.pelterio.wms.data.repository.product;

import com.pelterio.wms.data.model.common.Type;

/**
 * Ordinal lookup table for switches over {@link Type}.
 */
public abstract class ProductTypeMapper {
    public static final int[] $SwitchMap$com$pelterio$wms$data$model$common$Type;

    static {
        int[] map = new int[Type.values().length];
        try {
            // A NoSuchFieldError for an absent constant is swallowed, leaving that slot at 0 so
            // the class still initialises.
            map[Type.Barcode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.RFID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pelterio$wms$data$model$common$Type = map;
    }
}
