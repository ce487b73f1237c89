package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.lifecycle.ViewModelExtras;
import app.text.CameraHelpers;

/**
 * {@link b0_2} used to create new instances of a {@link LoaderViewModel}.
 */
public final class LoaderViewModelFactory implements b0_2 {

    @Override
    public final ViewModel create(Class modelClass) {
        // Ignores the requested class and always returns a fresh LoaderViewModel, so callers
        // should ask only for that type.
        return new LoaderViewModel();
    }

    @Override
    public final ViewModel create(Class modelClass, ViewModelExtras extras) {
        return CameraHelpers.createViewModel(this, modelClass, extras);
    }
}
