/*
 * Builds a back-press callback that is enabled or not as set at construction. handleOnBackPressed
 * reads kind and does nothing else, so an enabled instance swallows back presses.
 */
package com.pelterio.wms.ui.landing;

import androidx.activity.OnBackPressedCallback;

public final class LandingBackCallback extends OnBackPressedCallback {
    public final int kind;

    public LandingBackCallback(int i, boolean z) {
        super(z);
        this.kind = i;
    }

    private final void onBackEndStub() {
    }

    private final void onBackStartStub() {
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
    }
}
