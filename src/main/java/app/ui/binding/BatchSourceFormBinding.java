/*
 * Shows a progress bar according to BatchSourceInfoViewModel.isLoading. The constructor resolves
 * 31 views, passes most of them to the base binding and keeps the progress bar. setViewModel and g
 * set bits in mDirtyFlags under a lock, and c reports pending bits. a() takes and clears those
 * bits and writes VISIBLE or GONE to the progress bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.batchsource.BatchSourceInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class BatchSourceFormBinding extends BatchSourceBaseBinding  {

    /**
     * Assigns layout view ids to array slots 2 to 30. The constructor reads slot 0 as the
     * ScrollView root and slot 1 as the progress bar, and neither appears in this map. With 31
     * slots, the highest index is 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297327, 2);
        sViewsWithIds.put(2131297241, 3);
        sViewsWithIds.put(2131296623, 4);
        sViewsWithIds.put(2131297322, 5);
        sViewsWithIds.put(2131296392, 6);
        sViewsWithIds.put(2131297136, 7);
        sViewsWithIds.put(2131296375, 8);
        sViewsWithIds.put(2131296500, 9);
        sViewsWithIds.put(2131296501, 10);
        sViewsWithIds.put(2131296499, 11);
        sViewsWithIds.put(2131297142, 12);
        sViewsWithIds.put(2131297143, 13);
        sViewsWithIds.put(2131297141, 14);
        sViewsWithIds.put(2131297211, 15);
        sViewsWithIds.put(2131297212, 16);
        sViewsWithIds.put(2131297210, 17);
        sViewsWithIds.put(2131297250, 18);
        sViewsWithIds.put(2131297251, 19);
        sViewsWithIds.put(2131297249, 20);
        sViewsWithIds.put(2131296990, 21);
        sViewsWithIds.put(2131296991, 22);
        sViewsWithIds.put(2131296989, 23);
        sViewsWithIds.put(2131296489, 24);
        sViewsWithIds.put(2131296490, 25);
        sViewsWithIds.put(2131296485, 26);
        sViewsWithIds.put(2131297219, 27);
        sViewsWithIds.put(2131297218, 28);
        sViewsWithIds.put(2131296584, 29);
        sViewsWithIds.put(2131296494, 30);
    }
    public final ContentLoadingProgressBar progressBar;

    public BatchSourceFormBinding(View root) {
        this(root, androidx.databinding.m_2.f(root, 31, sViewsWithIds));
    }
    private BatchSourceFormBinding(View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[6]
            , (TextInputEditText) bindings[26]
            , (AppCompatButton) bindings[30]
            , (AppCompatButton) bindings[29]
            , (AppCompatTextView) bindings[7]
            , (TextInputEditText) bindings[14]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[27]
            , (TextInputEditText) bindings[20]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Held here because a() updates its visibility. The other views are passed to the base
        // constructor.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        m(root);
        synchronized(this) {
                // Narrows the flags to the full-rebind bit, which lies inside a()'s 0x7 mask, so
                // the first pass sets the progress bar even before any model is attached. This
                // overrides the all-ones initializer, which ran after the super call returned.
                mDirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BatchSourceInfoViewModel BatchSourceViewModel) {
        this.batchSourceViewModel = BatchSourceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.i();
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void a() {
        // Snapshot and reset happen together under the lock, so a bit raised during this pass
        // survives for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean batchSourceViewModelIsLoading = null;
        int batchSourceViewModelIsLoadingViewVISIBLEViewGONE = 0;
        BatchSourceInfoViewModel batchSourceViewModel = this.batchSourceViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (batchSourceViewModel != null) {
                    batchSourceViewModelIsLoading = batchSourceViewModel.isLoading;
                }
                o(batchSourceViewModelIsLoading);

                boolean batchSourceViewModelIsLoadingGet = false;
                if (batchSourceViewModelIsLoading != null) {
                    batchSourceViewModelIsLoadingGet = batchSourceViewModelIsLoading.get();
                }
                dirtyFlags |= batchSourceViewModelIsLoadingGet ? 0x10L : 0x8L;
                // Example: isLoading true gives View.VISIBLE. isLoading false, or no model or no
                // isLoading at all, gives View.GONE.
                batchSourceViewModelIsLoadingViewVISIBLEViewGONE = ((batchSourceViewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(batchSourceViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 isLoading changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
