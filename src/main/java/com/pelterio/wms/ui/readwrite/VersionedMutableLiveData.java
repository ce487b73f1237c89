/*
 * LiveData that stops new observers from getting the value that was already stored when they
 * subscribed. observe and observeForever wrap each caller's observer in a VersionedObserver and
 * record that wrapper's subscription version. setValue raises the version, so the wrapper can tell
 * a new value from an old one. removeObserver finds the wrapper again through the map.
 */
package com.pelterio.wms.ui.readwrite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class VersionedMutableLiveData extends MutableLiveData {
    /**
     * Maps each caller's observer to a weak reference to its wrapper; while registered, LiveData
     * holds the wrapper strongly, so lookups still find it.
     */
    public WeakHashMap observerWrappers = new WeakHashMap();

    // Incremented on every setValue so wrapped observers can skip the value present when they subscribed
    public int version;

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        WeakReference observerWeakRef = (WeakReference) this.observerWrappers.get(observer);
        VersionedObserver versionedObserver = observerWeakRef == null ? null : (VersionedObserver) observerWeakRef.get();
        // Reusing the cached wrapper means LiveData gets the same object when one observer
        // subscribes twice.
        if (versionedObserver == null) {
            versionedObserver = new VersionedObserver(observer, this);
            this.observerWrappers.put(observer, new WeakReference<>(versionedObserver));
        }
        super.observe(owner, versionedObserver);
    }

    @Override
    public final void observeForever(Observer observer) {
        WeakReference observerWeakRef = (WeakReference) this.observerWrappers.get(observer);
        VersionedObserver versionedObserver = observerWeakRef == null ? null : (VersionedObserver) observerWeakRef.get();
        if (versionedObserver == null) {
            versionedObserver = new VersionedObserver(observer, this);
            this.observerWrappers.put(observer, new WeakReference<>(versionedObserver));
        }
        super.observeForever(versionedObserver);
    }

    @Override
    public final void removeObserver(Observer observer) {
        // A wrapper passed in directly is already the registered object.
        if (observer instanceof VersionedObserver) {
            super.removeObserver(observer);
            return;
        }
        WeakReference observerWeakRef = (WeakReference) this.observerWrappers.get(observer);
        VersionedObserver versionedObserver = observerWeakRef == null ? null : (VersionedObserver) observerWeakRef.get();
        // If no wrapper is found, the observer was never added through this class, and nothing is
        // removed.
        if (versionedObserver != null) {
            super.removeObserver(versionedObserver);
        }
    }

    @Override
    public final void setValue(Object value) {
        // The version must rise before super.setValue sends the value, so wrappers check against
        // the new version; postValue also ends in setValue, so it counts too.
        this.version++;
        super.setValue(value);
    }
}
