/*
 * Drives one progress bar's visibility from the view model's loading ObservableBoolean. Bit 0x1
 * marks a change in that observable, set from g(). 0x2 marks a new view model, set by
 * setViewModel, and 0x4 marks the first pass, set by the constructor. a() takes and clears these
 * bits, reads loading.get() when any of them is set, and shows or hides the bar accordingly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel;

public final class ScanDetailsBinding extends ScanDetailsBaseBinding  {

    /**
     * Values 2 to 8 fit within the 9-slot array. Slots 6 and 8 go to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131297327, 2);
        sViewsWithIds.put(2131297241, 3);
        sViewsWithIds.put(2131296623, 4);
        sViewsWithIds.put(2131297322, 5);
        sViewsWithIds.put(2131296392, 6);
        sViewsWithIds.put(2131297136, 7);
        sViewsWithIds.put(2131296773, 8);
    }

    /**
     * Taken from slot 1 of the array. It is the only view this class writes.
     */
    public final ContentLoadingProgressBar mboundView1;

    public long mDirtyFlags = -1L;

    public ScanDetailsBinding(@NonNull View root) {
        this(root, f(root, 9, sViewsWithIds));
    }
    private ScanDetailsBinding(View view, Object[] objects) {
        super(view, (AppCompatImageView) objects[6], (RecyclerView) objects[8]);
        this.mboundView1 = (ContentLoadingProgressBar) objects[1];
        this.mboundView1.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        m(view);
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the first a() reads loading and sets the bar.
            this.mDirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVisibility = 0;
        ScanDetailsViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Any of the three bits triggers a reread. A null model or null observable leaves
        // viewModelLoadingGet false, which hides the bar.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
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
                viewModelLoadingViewVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewVisibility);
        }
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
    public final void setViewModel(@Nullable ScanDetailsViewModel ViewModel) {
        // A replaced model sets 0x2, which the 0x7 mask in a() includes. The next pass therefore
        // rereads loading from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        i();
    }
}
