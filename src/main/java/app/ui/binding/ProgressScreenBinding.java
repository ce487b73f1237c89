/*
 * Shows a ContentLoadingProgressBar only while the view model's isLoading flag is true.
 * setQualityState marks the binding dirty and requests a rebind. executeBindings then reads
 * isLoading, passes the observable to o, and sets the bar to VISIBLE or GONE. Later changes to the
 * observable come through g, which sets its own dirty bit so the next executeBindings runs the
 * same path again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.ui.quality.QualityViewModel;

public final class ProgressScreenBinding extends QualityItemBinding {

    /**
     * Slots 2 to 18 come from the id map. Slot 0 (the root ScrollView) and slot 1 (the progress
     * bar) are read directly, so 19 is passed as the size.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131297327, 2);
        viewIndexMap.put(2131297241, 3);
        viewIndexMap.put(2131296623, 4);
        viewIndexMap.put(2131297322, 5);
        viewIndexMap.put(2131296392, 6);
        viewIndexMap.put(2131296696, 7);
        viewIndexMap.put(2131296736, 8);
        viewIndexMap.put(2131297075, 9);
        viewIndexMap.put(2131296536, 10);
        viewIndexMap.put(2131297329, 11);
        viewIndexMap.put(2131297328, 12);
        viewIndexMap.put(2131297066, 13);
        viewIndexMap.put(2131297069, 14);
        viewIndexMap.put(2131297068, 15);
        viewIndexMap.put(2131297062, 16);
        viewIndexMap.put(2131297064, 17);
        viewIndexMap.put(2131297063, 18);
    }

    /**
     * Bit 0x1 means isLoading changed, 0x2 means the view model was replaced, and 0x4 is the
     * initial bind set by the constructor. Any of these bits (mask 7) makes executeBindings update
     * the progress bar.
     */
    public long mDirtyFlags = -1L;

    public final ContentLoadingProgressBar progressBar;

    public ProgressScreenBinding(View root) {
        this(root, f(root, 19, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private ProgressScreenBinding(View root, Object[] bindings) {
        super(
                root,
                (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[16],
                (AppCompatTextView) bindings[17],
                (ConstraintLayout) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[11]
        );

        Guideline guideline = (Guideline) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[7];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[8];
        AppCompatTextView labelText = (AppCompatTextView) bindings[18];
        AppCompatTextView rowText = (AppCompatTextView) bindings[15];
        AppCompatTextView statusText = (AppCompatTextView) bindings[9];
        Guideline secondGuideline = (Guideline) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[5];
        Guideline thirdGuideline = (Guideline) bindings[2];
        AppCompatTextView captionText = (AppCompatTextView) bindings[12];

        ScrollView scroll = (ScrollView) bindings[0];
        scroll.setTag(null);

        // Kept in a field because executeBindings sets its visibility on every run that has a
        // dirty bit.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);

        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked, and its object is an ObservableBoolean; other ids report
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // Only fieldId 0 sets bit 0x1, which makes the next executeBindings pass its mask-7 check;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock. A change that lands while the rest of this
        // method runs therefore sets a bit again instead of being wiped by this run's clear.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        QualityViewModel qualityViewModel = this.qualityState;
        if ((j & 7) != 0) {
            boolean isLoading = false;
            ObservableBoolean loadingLiveData = null;
            // With a null view model, loadingLiveData stays null and isLoading stays false, so the
            // bar is hidden.
            if (qualityViewModel != null) {
                loadingLiveData = qualityViewModel.isLoading;
            }
            o(loadingLiveData);
            if (loadingLiveData != null) {
                isLoading = loadingLiveData.get();
            }
            if ((j & 7) != 0) {
                j |= isLoading ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, isLoading true gives 0 and shows
            // the bar, while false gives 8 and removes it from the layout.
            visibility = isLoading ? 0 : 8;
        }
        if ((j & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the model, sets bit 0x2 under the lock, notifies property id 4 and requests a rebind.
     * The progress bar does not change until executeBindings runs.
     */
    @Override
    public final void setQualityState(QualityViewModel qualityViewModel) {
        this.qualityState = qualityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
