/*
 * Observes LiveData with behaviour fixed by the constructor used. The no-argument form casts each
 * value to a List and drops it. The fragment form rejects any non-null value.
 */
package com.pelterio.wms.ui.home;

import androidx.lifecycle.Observer;

import com.pelterio.wms.ui.readwrite.ReadBaseFragment;

import java.util.List;

public final class HomeLiveDataObserver implements Observer {
    public final int kind;

    public HomeLiveDataObserver() {
        this.kind = 0;
    }

    // The observed values are only type-checked, not used.
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    List models = (List) obj;
                    return;
                }
            default:
                // Kind 1 accepts only null; any other value throws ClassCastException.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return;
        }
    }

    /**
     * The fragment argument is not stored; it only selects kind 1.
     */
    public HomeLiveDataObserver(ReadBaseFragment fragment) {
        this.kind = 1;
    }
}
