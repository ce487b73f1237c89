package app.loader;

import androidx.lifecycle.ViewModel;

import app.collection.ItemClickCallback;

/**
 * ViewModel holding the loaders of a {@link LoaderManagerImpl}.
 */
public class LoaderViewModel extends ViewModel {
    /**
     * One shared factory instance; LoaderManagerImpl passes it each time it looks up its view
     * model in a store.
     */
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();

    public final ItemClickCallback loaders = new ItemClickCallback();

    @Override
    public final void onCleared() {
        super.onCleared();
        final ItemClickCallback loaders = this.loaders;
        if (loaders.size() > 0) {
            // A non-empty store cannot be cleared: a null entry throws NullPointerException, any other ClassCastException
            loaders.valueAt(0).getClass();
            throw new ClassCastException();
        }
        // Nulls every slot up to count before resetting it, so the old values are no longer
        // referenced while the arrays themselves are kept.
        int count = loaders.count;
        Object[] values = loaders.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        loaders.count = 0;
        loaders.dirty = false;
    }
}
