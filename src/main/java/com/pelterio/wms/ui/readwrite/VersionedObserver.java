/*
 * Wraps an Observer so that its first delivery is dropped when the LiveData version has not
 * changed since subscription. That first delivery is the old value that LiveData replays. Every
 * later delivery passes straight through.
 */
package com.pelterio.wms.ui.readwrite;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public final class VersionedObserver implements Observer {
    public final WeakReference<VersionedMutableLiveData> liveDataRef;
    public final Observer observer;

    // Version seen at subscription; -1 once the first delivery has been checked
    public int version;

    public VersionedObserver(Observer observer2, VersionedMutableLiveData data) {
        this.observer = observer2;
        this.version = data.version;
        this.liveDataRef = new WeakReference<>(data);
    }

    @Override
    public final void onChanged(Object value) {
        boolean valid = this.observer != null;
        if (valid) {
            // Example: subscribed at version 3; the replay arrives while the version is still 3,
            // so it is skipped. A setValue before that delivery makes it 4, so the value is passed
            // on.
            if (this.version != -1) {
                boolean qualityIsChanged = this.liveDataRef.get() != null && this.version == this.liveDataRef.get().version;
                this.version = -1;
                // Clearing the reference after the first check means the wrapper no longer holds
                // the LiveData; if the LiveData was already collected, the value is delivered.
                this.liveDataRef.clear();
                if (qualityIsChanged) {
                    return;
                }
            }
            this.observer.onChanged(value);
        }
    }
}
