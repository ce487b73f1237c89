/*
 * Ties the progress bar on the scan details screen to the view model's loading flag. The private
 * constructor takes the array built from the id map, gives thirteen views to
 * ScanDetailsFormBaseBinding and keeps the progress bar. setViewModel sets bit 2 and a loading
 * change sets bit 1. Either one, or the initial bit 4, makes executeBindings read loading and set
 * the bar to VISIBLE or GONE. The dirtyFlags field is shared by these paths and is guarded by the
 * object's lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;
import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScanDetailsFormBinding extends ScanDetailsFormBaseBinding {
    
    /**
     * Each entry gives a view id's position in the array the constructor reads; positions 0 and 1
     * hold the root ScrollView and the progress bar and have no entry.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guideline_start, 2);
        viewIndexMap.put(R.id.guideline_top, 3);
        viewIndexMap.put(R.id.guideline_bottom, 4);
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.back_image, 6);
        viewIndexMap.put(R.id.title_text, 7);
        viewIndexMap.put(R.id.reload_image, 8);
        viewIndexMap.put(R.id.scan_image, 9);
        viewIndexMap.put(R.id.menu_image, 10);
        viewIndexMap.put(R.id.content_layout, 11);
        viewIndexMap.put(R.id.label_text, 12);
        viewIndexMap.put(R.id.error_text, 13);
        viewIndexMap.put(R.id.hint_text, 14);
        viewIndexMap.put(R.id.item_list, 15);
        viewIndexMap.put(R.id.first_button, 16);
        viewIndexMap.put(R.id.third_button, 17);
        viewIndexMap.put(R.id.submit_button, 18);
        viewIndexMap.put(R.id.input_layout, 19);
        viewIndexMap.put(R.id.input_field, 20);
        viewIndexMap.put(R.id.second_button, 21);
    }

    /**
     * The only view whose state this class sets, based on loading.
     */
    public final ContentLoadingProgressBar progressBar;
    /**
     * Bit 1 means loading changed, bit 2 means the view model was replaced, and bit 4 marks the
     * initial pass; mask 7 tests for any of them.
     */
    public long dirtyFlags;

    public ScanDetailsFormBinding(View root) {
        // Indexes 0 to 21 are read from the array f returns, matching the 22 passed here.
        this(root, f(root, 22, viewIndexMap));
    }

    // Maps the views once and hands the bound ones to the super constructor
    private ScanDetailsFormBinding(View root, Object[] bindings) {
        super(root,
                (AppCompatButton) bindings[16],
                (AppCompatImageView) bindings[6],
                (AppCompatButton) bindings[21],
                (RecyclerView) bindings[15],
                (AppCompatImageView) bindings[8],
                (AppCompatButton) bindings[17],
                (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[10],
                (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[20],
                (AppCompatButton) bindings[18]);

        dirtyFlags = -1L;
        Guideline eye = (Guideline) bindings[4];
        AppCompatTextView hint = (AppCompatTextView) bindings[14];
        Guideline guideEnd = (Guideline) bindings[3];
        AppCompatTextView hintBack = (AppCompatTextView) bindings[12];
        Toolbar back = (Toolbar) bindings[5];
        Guideline guideTop = (Guideline) bindings[2];
        AppCompatTextView clickBtn = (AppCompatTextView) bindings[13];
        ScrollView container = (ScrollView) bindings[0];
        container.setTag(null);
        progressBar = (ContentLoadingProgressBar) bindings[1];
        // The root ScrollView and the progress bar get null tags before setRootTag is given the
        // root.
        progressBar.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Starting with bit 4 guarantees the bar's visibility is set once, even if
            // setViewModel is never called.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a loading change marked during
            // this pass stays set for the next pass.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ScanDetailsViewModel viewModel = this.viewModel;
        int visibility = 0;
        boolean isLoading = false;
        // Example: after setViewModel the flags are 6, and 6 & 7 is nonzero, so loading is read
        // from the new model.
        long dependencyFlags = (currentDirtyFlags & 7L);

        if (dependencyFlags != 0) {
            ObservableBoolean loadingObservable = viewModel != null ? viewModel.loading : null;
            // The observable is passed to o even when it is null.
            o(loadingObservable);
            // A missing model or observable counts as not loading, which gives GONE.
            isLoading = (loadingObservable != null) && loadingObservable.get();
            
            if (dependencyFlags != 0) {
                // The extra bits are added only to the local copy; the check below masks with 7,
                // so they do not affect it.
                currentDirtyFlags |= isLoading ? 16L : 8L;
            }
            visibility = isLoading ? View.VISIBLE : View.GONE;
        }

        // Without bits 1, 2 or 4 this pass leaves the progress bar as it was.
        if ((currentDirtyFlags & 7L) != 0) {
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(Object observable, int index, int field) {
        // Only index 0 is handled; the observable is cast to ObservableBoolean, and every other
        // index returns false.
        if (index == 0) {
            return onChangeVmLoading((ObservableBoolean) observable, field);
        }
        return false;
    }

    private boolean onChangeVmLoading(ObservableBoolean observable, int field) {
        // Field 0 sets bit 1 and returns true; other fields return false and leave the flags
        // unchanged.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ScanDetailsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 2 makes the next pass read loading again, from vm or as not loading when vm is
            // null.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
