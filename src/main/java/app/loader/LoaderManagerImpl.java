/*
 * Connects a lifecycle owner to a LoaderViewModel taken from a view model store, so the loader
 * table lives in that model and not in this object. The constructor fetches the model through the
 * shared factory. dump reads the same table and writes a header to the writer only when the table
 * holds an entry. toString names this manager and its owner by class and identity hash.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModelProvider;

/**
 * Concrete implementation of {@link LoaderManagers}.
 */
public final class LoaderManagerImpl extends LoaderManagers {

    /**
     * Obtained through ViewModelProvider, so managers built on the same store get the same
     * instance and therefore share one loader table.
     */
    public final LoaderViewModel viewModel;

    /**
     * Typed Object and read only by toString, for its class and identity hash; a null owner makes
     * toString throw NullPointerException.
     */
    public final Object owner;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        owner = lifecycleOwner;
        viewModel = (LoaderViewModel) new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY)
                .get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        final SparseArrayCompat loaders = viewModel.loaders;
        // An empty table writes nothing at all.
        if (loaders.size() > 0) {
            writer.print(prefix); writer.println("Loaders:");
            if (loaders.size() > 0) {
                if (loaders.valueAt(0) != null) {
                    throw new ClassCastException();
                }
                writer.print(prefix); writer.print("  #"); writer.print(loaders.keyAt(0));
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // Builds LoaderManager{<hex id of this> in <owner class name>{<hex id of owner>}}; 128 is
        // only the builder's starting capacity.
        final StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        String simpleName = owner.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            // No simple name: fall back to the part of the full name after the last dot
            simpleName = owner.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');
            // A name with no dot (index -1) or a leading dot (index 0) is kept whole. For example,
            // p.Main$1 gives lastDot 1, which moves past the dot to 2 and leaves Main$1.
            if (lastDot > 0) {
                lastDot++;
                simpleName = simpleName.substring(lastDot);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(owner)));
        sb.append("}}");
        return sb.toString();
    }
}
