package app.loader;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.y_2;

/**
 * Creates {@link LoaderManagerImpl} instances.
 */
public abstract class LoaderManagers {

    /**
     * Creates a new {@link LoaderManagerImpl} bound to the given owner.
     *
     * @param lifecycleOwner The owner of the loaders; it must also provide a view model store.
     * @return A new {@link LoaderManagerImpl}.
     */
    public static LoaderManagerImpl create(y_2 lifecycleOwner) {
        // The cast to f0_2 throws ClassCastException when the owner does not also implement it, as
        // the parameter docs require.
        return new LoaderManagerImpl(lifecycleOwner,
                ((f0_2) lifecycleOwner).getViewModelStore());
    }
}
