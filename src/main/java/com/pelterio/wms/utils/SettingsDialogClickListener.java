/*
 * Dialog button listener that closes the dialog and opens this app's details page in system
 * settings. Both switch branches do the same work, so kind does not change the result.
 */
package com.pelterio.wms.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public SettingsDialogClickListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.kind) {
            case 0:
                // The dialog is cancelled before the settings screen opens, so it is gone when the
                // user comes back.
                dialog.cancel();
                // A "package:" URI with this app's package name points the settings action at this
                // app, not at the full app list.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                // This is the new-task flag, which startActivity needs when the context is not an
                // Activity.
                intent.addFlags(268435456);
                this.context.startActivity(intent);
                return;
            default:
                dialog.cancel();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName()));
                intent2.addCategory("android.intent.category.DEFAULT");
                intent2.addFlags(268435456);
                this.context.startActivity(intent2);
                return;
        }
    }
}
