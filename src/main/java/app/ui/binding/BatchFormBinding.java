/*
 * Ties a form layout to a BatchDetailsViewModel and keeps one view, the progress bar, in step with
 * the model's loading flag. The public constructor gathers 22 view slots through f with the id
 * map, and the private one passes thirteen of them to the superclass and keeps the progress bar.
 * Three dirty bits drive updates: 0x4 is set at construction, 0x2 by setViewModel and 0x1 by g
 * when the loading observable reports a change. a takes and clears all bits under the lock. Then,
 * if any of the three was set, it shows the bar while loading is true and sets it to GONE
 * otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.batch.BatchDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BatchFormBinding extends BatchListBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297327, 2);
        viewIdToIndex.put(2131297241, 3);
        viewIdToIndex.put(2131296623, 4);
        viewIdToIndex.put(2131297322, 5);
        viewIdToIndex.put(2131296392, 6);
        viewIdToIndex.put(2131297136, 7);
        viewIdToIndex.put(2131296988, 8);
        viewIdToIndex.put(2131297130, 9);
        viewIdToIndex.put(2131297213, 10);
        viewIdToIndex.put(2131297134, 11);
        viewIdToIndex.put(2131297253, 12);
        viewIdToIndex.put(2131297334, 13);
        viewIdToIndex.put(2131297139, 14);
        viewIdToIndex.put(2131296770, 15);
        viewIdToIndex.put(2131296341, 16);
        viewIdToIndex.put(2131297060, 17);
        viewIdToIndex.put(2131297365, 18);
        viewIdToIndex.put(2131297266, 19);
        viewIdToIndex.put(2131297265, 20);
        viewIdToIndex.put(2131296693, 21);
    }

    // views
    public final ContentLoadingProgressBar progressBar;

    public BatchFormBinding(View view) {
        // Java requires this(...) to be the first statement, so the 22-slot array is built here
        // and handed to the private constructor.
        this(view, f(view, 22, viewIdToIndex));
    }

    private BatchFormBinding(View view, Object[] bindings) {
        super(view, (AppCompatButton) bindings[16], (AppCompatImageView) bindings[6], (AppCompatButton) bindings[21],
                (RecyclerView) bindings[15], (AppCompatImageView) bindings[8], (AppCompatButton) bindings[17],
                (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[10], (TextInputLayout) bindings[19], (TextInputEditText) bindings[20],
                (AppCompatButton) bindings[18]);
        Guideline guideline4 = (Guideline) bindings[4];
        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
        Guideline guideline3 = (Guideline) bindings[3];
        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[5];
        Guideline guideline2 = (Guideline) bindings[2];
        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
        ((ScrollView) bindings[0]).setTag(null);
        // Slots 0 and 1 have no entry in the id map, since the map starts at index 2. Both are
        // cast straight from the array, and a slot holding another view type fails its cast with
        // ClassCastException.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        m(view);
        synchronized (this) {
            // Setting only 0x4 makes the first a fall inside the 0x7 mask, so the bar's visibility
            // is applied even before any view model is set. The field's all-ones initializer has
            // already run by this point and is replaced here.
            dirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BatchDetailsViewModel ViewModel) {
        // The model is stored before 0x2 is set, so a, which reads mViewModel after taking the
        // flags, sees the new model. A null model leaves loading false, and the bar ends up GONE.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        i();
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // Only local field 0, the loading observable, is handled. Any other id returns false
        // without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        // Copying and clearing the flags in one locked step means a bit set by another thread
        // during the view update lands on the cleared field, and c reports it on the next check.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        BatchDetailsViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // Worked example: right after construction the flags are 0x4, and 0x4 & 0x7 = 0x4, so this
        // branch runs. With no view model, loading stays null, the value stays false and the bar
        // gets GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // o is given the loading observable, or null when no view model is set.
                o(viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when one of the three bits was pending. A call with no
        // pending bits leaves the bar unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
