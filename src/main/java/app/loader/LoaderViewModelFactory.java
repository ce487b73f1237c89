package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * {@link ViewModelProvider.Factory} used to create new instances of a {@link LoaderViewModel}.
 */
public final class LoaderViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final ViewModel create(Class modelClass) {
        // Ignores the requested class and always returns a fresh LoaderViewModel, so callers
        // should ask only for that type.
        return new LoaderViewModel();
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
