/*
 * Concrete quality screen binding that shows its progress bar only while the quality view model's
 * isLoading is true. Its dirty bits follow one scheme: the constructor sets 4, setQualityState
 * sets 2 and g sets 1 when the observed flag changes. executeBindings clears them under the lock
 * and, if any was set, reads the model's flag and sets the bar to VISIBLE or GONE.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.ui.quality.QualityViewModel;

public final class QualityScreenBinding extends QualityItemBinding {
    public final ContentLoadingProgressBar progressBar;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // Returns true only for local slot 0 with fieldId 0, after setting bit 1; every other call
        // returns false and leaves the flags alone.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean isLoading = (ObservableBoolean) object;
        // only a change of all properties (field id 0) marks the loading flag dirty
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        // Slots 2 to 18 are mapped, while 0 and 1 hold the ScrollView and the progress bar that
        // are cast directly. The count 19 must stay one above the highest slot.
        viewIdMap.put(2131297327, 2);
        viewIdMap.put(2131297241, 3);
        viewIdMap.put(2131296623, 4);
        viewIdMap.put(2131297322, 5);
        viewIdMap.put(2131296392, 6);
        viewIdMap.put(2131296696, 7);
        viewIdMap.put(2131296736, 8);
        viewIdMap.put(2131297075, 9);
        viewIdMap.put(2131296536, 10);
        viewIdMap.put(2131297329, 11);
        viewIdMap.put(2131297328, 12);
        viewIdMap.put(2131297066, 13);
        viewIdMap.put(2131297069, 14);
        viewIdMap.put(2131297068, 15);
        viewIdMap.put(2131297062, 16);
        viewIdMap.put(2131297064, 17);
        viewIdMap.put(2131297063, 18);
    }

    public QualityScreenBinding(View view) {
        this(view, f(view, 19, viewIdMap));
    }

    private QualityScreenBinding(View view, Object[] objArr) {
        // By position, slots 6, 10, 16, 17, 13, 14 and 11 feed icon, container, header, title,
        // detail, value and status.
        super(view, (AppCompatImageView) objArr[6], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[16], (AppCompatTextView) objArr[17], (ConstraintLayout) objArr[13], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[11]);
        ((ScrollView) objArr[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) objArr[1];
        this.progressBar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 makes the first execution set the bar's visibility even when no model exists
            // yet, and in that case it hides the bar.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibility = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QualityViewModel qualityViewModel = this.qualityState;
        long changed = flags & 7;
        if (changed != 0) {
            // For example, a null qualityState gives a null isLoading, so loading is false and the
            // visibility is 8, View.GONE; a model whose flag holds true gives 0.
            ObservableBoolean isLoading = qualityViewModel != null ? qualityViewModel.isLoading : null;
            o(isLoading);
            boolean loading = isLoading != null ? isLoading.get() : false;
            if (changed != 0) {
                flags |= loading ? 16L : 8L;
            }
            // the progress bar is only shown while loading
            if (!loading) {
                visibility = 8;
            }
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final void setQualityState(@Nullable QualityViewModel qualityViewModel) {
        // The model is stored before the flag is raised, so the rebind sees the new model.
        this.qualityState = qualityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
