/*
 * Binds a scan details screen that has a detail list and shows its progress bar while the view
 * model reports loading. The constructor resolves nine views by id, passes the back image and the
 * detail RecyclerView to ScanDetailsBaseBinding, and keeps the progress bar. It also sets bit 4.
 * setViewModel adds bit 2 and a loading change adds bit 1. executeBindings takes and clears these
 * bits under the lock; if any of the three was set, it reads loading and sets the bar to VISIBLE
 * or GONE.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;
import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel;

public final class ScanDetailsProgressBinding extends ScanDetailsBaseBinding {

    /**
     * Maps view ids to their array slots; slot 0 (root ScrollView) and slot 1 (progress bar) are
     * read without entries.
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
        viewIndexMap.put(R.id.detail_list, 8);
    }
    
    /**
     * Visibility of this bar follows the view model's loading value.
     */
    public final ContentLoadingProgressBar progressBar;
    public long dirtyFlags;

    public ScanDetailsProgressBinding(View root) {
        // The count 9 matches slots 0 through 8: the root, the progress bar and the seven mapped
        // ids.
        this(root, f(root, 9, viewIndexMap));
    }

    // Maps the views once and hands the bound ones to the super constructor
    private ScanDetailsProgressBinding(View root, Object[] bindings) {
        // Slot 6 (back_image) and slot 8 (detail_list) go to the base class in that order.
        super(root,
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[8]);

        dirtyFlags = -1L;
        Guideline guidelineBottom = (Guideline) bindings[4];
        AppCompatTextView hintText = (AppCompatTextView) bindings[7];
        Guideline guidelineTop = (Guideline) bindings[3];
        Toolbar header = (Toolbar) bindings[5];
        Guideline guidelineStart = (Guideline) bindings[2];
        ScrollView container = (ScrollView) bindings[0];
        container.setTag(null);
        progressBar = (ContentLoadingProgressBar) bindings[1];
        progressBar.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Bit 4 makes the first pass set the bar's visibility even if no view model has been
            // set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock keeps any bit set during this pass for
            // the next pass.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ScanDetailsViewModel viewModel = mViewModel;
        int visibility = 0;
        boolean isLoading = false;
        // Mask 7 combines bit 1 (loading changed), bit 2 (new view model) and bit 4 (initial
        // pass).
        long dependencyFlags = (currentDirtyFlags & 7L);

        if (dependencyFlags != 0) {
            // With mViewModel null the observable is null, so isLoading stays false and the bar
            // becomes GONE.
            ObservableBoolean loadingObservable = viewModel != null ? viewModel.loading : null;
            o(loadingObservable);
            isLoading = (loadingObservable != null) && loadingObservable.get();
            
            if (dependencyFlags != 0) {
                // Bits 8 and 16 are set only on the local copy and sit outside mask 7.
                currentDirtyFlags |= isLoading ? 16L : 8L;
            }
            visibility = isLoading ? View.VISIBLE : View.GONE;
        }

        // For example, if loading turns true, g sets bit 1, 1 & 7 is nonzero, and the bar is set
        // to VISIBLE.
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
        // Only index 0 is dispatched, as the loading ObservableBoolean; any other index returns
        // false.
        switch (index) {
            case 0:
                return onChangeVmLoading((ObservableBoolean) observable, field);
        }
        return false;
    }

    private boolean onChangeVmLoading(ObservableBoolean value, int field) {
        // Only field 0 marks bit 1 and returns true; other fields change nothing.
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
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the requested rebind applies loading from vm, or GONE
            // when vm is null.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
