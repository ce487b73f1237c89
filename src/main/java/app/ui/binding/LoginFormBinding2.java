/*
 * Login form binding whose only bound view is the progress bar, shown while the view model's
 * isLoading flag is true. The dirty word uses bit 1 for an isLoading change reported through g,
 * bit 2 for a new view model from setViewModel, and bit 4 for the initial bind set in the
 * constructor. executeBindings copies and clears the word, and if any of those three bits is set
 * it reads the flag and sets the progress bar's visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.textfield.TextInputEditText;

import com.pelterio.wms.ui.login.LoginViewModel;

public final class LoginFormBinding2 extends LoginBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * The only view that executeBindings writes; the constructor takes it from slot 1.
     */
    public final ContentLoadingProgressBar progressBar;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297327, 2);
        viewIds.put(2131297241, 3);
        viewIds.put(2131296623, 4);
        viewIds.put(2131296265, 5);
        viewIds.put(2131297358, 6);
        viewIds.put(2131297357, 7);
        viewIds.put(2131297356, 8);
        viewIds.put(2131296721, 9);
        viewIds.put(2131296618, 10);
        viewIds.put(2131296720, 11);
        viewIds.put(2131296724, 12);
        viewIds.put(2131296970, 13);
        viewIds.put(2131296723, 14);
        viewIds.put(2131296793, 15);
        viewIds.put(2131297196, 16);
        viewIds.put(2131296543, 17);
        viewIds.put(2131297395, 18);
        viewIds.put(2131296986, 19);
        viewIds.put(2131296542, 20);
    }

    public LoginFormBinding2(View root) {
        // 21 slots: the map covers indices 2 to 20, slot 0 is cast to the scroll view, and slot 1
        // is cast to the progress bar.
        this(root, f(root, 21, viewIds));
    }

    private LoginFormBinding2(View root, Object[] result) {
        super(root,
                (ConstraintLayout)result[17],
                (TextInputEditText)result[11],
                (TextInputEditText)result[14],
                (AppCompatButton)result[15],
                (TextInputEditText)result[8],
                (AppCompatTextView)result[18]
        );
        ((ScrollView)result[0]).setTag(null);
        progressBar = (ContentLoadingProgressBar)result[1];
        progressBar.setTag(null);
        setRootTag(root);
        // Bit 4 marks the initial bind, so the first executeBindings sets the visibility before
        // any view model or flag change.
        synchronized (this) { dirtyFlags = 4; }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) { 
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean viewModelLoadingGet = false;
        int viewModelLoadingView5Visibility = 0;
        ObservableBoolean viewModelLoading = null;
        LoginViewModel viewModel = this.viewModel;
        // Mask 7 is bits 1, 2 and 4, so a flag change, a new model or the initial bind each
        // recompute the visibility.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading;
            }
            // This runs even when there is no view model, in which case it receives null.
            o(viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if(viewModelLoadingGet) {
                        // These bits go only into the local copy; the field was already cleared
                        // above.
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
            // Visibility stays 0 (View.VISIBLE) only when isLoading reads true; a null model, a
            // null flag or false all give 8 (View.GONE).
            if (!viewModelLoadingGet) {
                viewModelLoadingView5Visibility = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingView5Visibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags == 0L) return false; }
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        // Local field 0 is the isLoading observable; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) localFieldObject, fieldBinding);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            // Bit 1 makes the next executeBindings read isLoading again, and returning true
            // reports the change as handled.
            synchronized(this) {  dirtyFlags |= 1; };
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        // Setting a model, including null, raises bit 2 and schedules a rebind, so the progress
        // bar follows the new model's flag; with null it is hidden.
        this.viewModel = viewModel;
        synchronized (this) { dirtyFlags |= 2; }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
