/*
 * Dialog button listener that cancels its dialog on any click; both switch branches do the same
 * thing, whatever kind is.
 */
package com.pelterio.wms.utils;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int hh) {
        switch (this.kind) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
