/*
 * Returns false for every key, so each key event goes on to the view's normal handling.
 */
package com.pelterio.wms.ui.inventory;

import android.view.KeyEvent;
import android.view.View;

public final class InventoryKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
