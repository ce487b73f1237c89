/*
 * Dismisses the dialog whose button was clicked; both kinds behave alike and the button index is
 * ignored.
 */
package com.pelterio.wms.ui.inventory;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // A null dialog is skipped, so no NullPointerException is thrown.
                if (dialogInterface == null) return;
                dialogInterface.dismiss();
                return;
            default:
                if (dialogInterface == null) return;
                dialogInterface.dismiss();
                return;
        }
    }
}
