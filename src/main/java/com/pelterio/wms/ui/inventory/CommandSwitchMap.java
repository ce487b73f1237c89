/*
 * Builds the table once, at class load. It is indexed by Command ordinal and holds case numbers 1
 * to 5 for five commands, and every other command keeps 0.
 */
package com.pelterio.wms.ui.inventory;

import com.pelterio.wms.data.repository.barcode.Command;

// Maps each barcode command to its case index for switch statements.
public abstract class CommandSwitchMap {
    public static final int[] $SwitchMap$com$pelterio$wms$data$repository$barcode$Command;

    static {
        int[] map = new int[Command.values().length];
        // Each entry has its own guard, so a constant absent at run time leaves only that slot at
        // 0 and class initialization still completes.
        try {
            map[Command.CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Command.DISCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Command.MAIN_MENU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Command.VALIDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Command.PUT_IN_PACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pelterio$wms$data$repository$barcode$Command = map;
    }
}
