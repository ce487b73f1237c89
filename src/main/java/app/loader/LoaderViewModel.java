package app.loader;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

/**
 * ViewModel holding the loaders of a {@link LoaderManagerImpl}.
 */
public class LoaderViewModel extends ViewModel {
    /**
     * One shared factory instance; LoaderManagerImpl passes it each time it looks up its view
     * model in a store.
     */
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();

    public final SparseArrayCompat loaders = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        super.onCleared();
        final SparseArrayCompat loaders = this.loaders;
        if (loaders.size() > 0) {
            // A non-empty store cannot be cleared: a null entry throws NullPointerException, any other ClassCastException
            loaders.valueAt(0).getClass();
            throw new ClassCastException();
        }
        // Nulls every slot before resetting the size, so the old values are no longer
        // referenced while the arrays themselves are kept.
        loaders.clear();
    }
}
