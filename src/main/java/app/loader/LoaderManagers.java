package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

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
    public static LoaderManagerImpl create(LifecycleOwner lifecycleOwner) {
        // The cast to ViewModelStoreOwner throws ClassCastException when the owner does not also implement it, as
        // the parameter docs require.
        return new LoaderManagerImpl(lifecycleOwner,
                ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
