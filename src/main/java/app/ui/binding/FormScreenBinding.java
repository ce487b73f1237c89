/*
 * Binds a form screen's views and shows its progress bar only while the view model's isLoading
 * flag is true. The constructor casts views from the slot array, keeps the progress bar itself,
 * sets dirty bit 4 and requests a rebind. setViewModel sets bit 2, and g sets bit 1 when the
 * observed flag changes. executeBindings takes and clears every bit under the lock, then
 * recomputes the bar's visibility whenever any of those three bits was set.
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

import com.pelterio.wms.ui.home.HomeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding extends FormBindingBase {
    /**
     * Bit 1 means the loading flag changed, bit 2 means the view model was replaced and bit 4
     * means the first binding after construction; the constructor overwrites the initial -1 with
     * 4.
     */
    public long mDirtyFlags = -1L;
    public final ContentLoadingProgressBar progressBar;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local slot 0 is handled, and its object is treated as an ObservableBoolean; any
        // other slot returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean loading = (ObservableBoolean) object;
        // only a change of all properties (field id 0) marks the loading flag dirty
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel homeViewModel) {
        // The model is stored before the flag is set, so the requested rebind reads the new model.
        // Passing null hides the progress bar on the next execution, because a missing model
        // counts as not loading.
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    static {
        // Values run from 2 to 63, and slots 0 and 1, the ScrollView and the progress bar cast in
        // the constructor, have no entry. The count 64 passed in the constructor must stay one
        // above the highest value.
        viewIdMap.put(2131297327, 2);
        viewIdMap.put(2131297241, 3);
        viewIdMap.put(2131296623, 4);
        viewIdMap.put(2131297322, 5);
        viewIdMap.put(2131296696, 6);
        viewIdMap.put(2131296933, 7);
        viewIdMap.put(2131297320, 8);
        viewIdMap.put(2131296736, 9);
        viewIdMap.put(2131297264, 10);
        viewIdMap.put(2131296740, 11);
        viewIdMap.put(2131297331, 12);
        viewIdMap.put(2131297330, 13);
        viewIdMap.put(2131296738, 14);
        viewIdMap.put(2131297255, 15);
        viewIdMap.put(2131297254, 16);
        viewIdMap.put(2131296739, 17);
        viewIdMap.put(2131297257, 18);
        viewIdMap.put(2131297256, 19);
        viewIdMap.put(2131296555, 20);
        viewIdMap.put(2131296682, 21);
        viewIdMap.put(2131296977, 22);
        viewIdMap.put(2131296979, 23);
        viewIdMap.put(2131296978, 24);
        viewIdMap.put(2131296950, 25);
        viewIdMap.put(2131296952, 26);
        viewIdMap.put(2131296951, 27);
        viewIdMap.put(2131296563, 28);
        viewIdMap.put(2131296565, 29);
        viewIdMap.put(2131296564, 30);
        viewIdMap.put(2131296400, 31);
        viewIdMap.put(2131296403, 32);
        viewIdMap.put(2131296402, 33);
        viewIdMap.put(2131297385, 34);
        viewIdMap.put(2131297387, 35);
        viewIdMap.put(2131297386, 36);
        viewIdMap.put(2131296727, 37);
        viewIdMap.put(2131296729, 38);
        viewIdMap.put(2131296728, 39);
        viewIdMap.put(2131297088, 40);
        viewIdMap.put(2131297090, 41);
        viewIdMap.put(2131297089, 42);
        viewIdMap.put(2131297102, 43);
        viewIdMap.put(2131297108, 44);
        viewIdMap.put(2131297107, 45);
        viewIdMap.put(2131296602, 46);
        viewIdMap.put(2131296604, 47);
        viewIdMap.put(2131296603, 48);
        viewIdMap.put(2131297072, 49);
        viewIdMap.put(2131297076, 50);
        viewIdMap.put(2131297075, 51);
        viewIdMap.put(2131296809, 52);
        viewIdMap.put(2131296811, 53);
        viewIdMap.put(2131296810, 54);
        viewIdMap.put(2131296941, 55);
        viewIdMap.put(2131297135, 56);
        viewIdMap.put(2131297133, 57);
        viewIdMap.put(2131297140, 58);
        viewIdMap.put(2131297267, 59);
        viewIdMap.put(2131297268, 60);
        viewIdMap.put(2131296921, 61);
        viewIdMap.put(2131296922, 62);
        viewIdMap.put(2131296920, 63);
    }

    public FormScreenBinding(View view) {
        this(view, f(view, 64, viewIdMap));
    }

    private FormScreenBinding(View view, Object[] objArr) {
        // Each slot index picks, by position, the view for one base-class parameter. An index that
        // points at a view of another type fails with ClassCastException during construction.
        super(view, (ConstraintLayout) objArr[31], (AppCompatTextView) objArr[32], (ConstraintLayout) objArr[28], (AppCompatTextView) objArr[30], (AppCompatTextView) objArr[29], (ConstraintLayout) objArr[46], (ConstraintLayout) objArr[37], (AppCompatTextView) objArr[38], (ConstraintLayout) objArr[52], (AppCompatTextView) objArr[63], (AppCompatTextView) objArr[61], (AppCompatTextView) objArr[62], (AppCompatImageView) objArr[7], (ConstraintLayout) objArr[25], (AppCompatTextView) objArr[26], (ConstraintLayout) objArr[22], (AppCompatTextView) objArr[23], (ConstraintLayout) objArr[49], (AppCompatTextView) objArr[50], (ConstraintLayout) objArr[40], (AppCompatTextView) objArr[41], (ConstraintLayout) objArr[43], (ConstraintLayout) objArr[56], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[18], (TextInputLayout) objArr[59], (TextInputEditText) objArr[60], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[12], (ConstraintLayout) objArr[34], (AppCompatTextView) objArr[35]);
        ((ScrollView) objArr[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) objArr[1];
        this.progressBar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 forces the first executeBindings to compute the bar's visibility even before
            // any view model is set.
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
        // The flags are copied and cleared together under the lock, so a change marked while
        // bindings run sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.mViewModel;
        // 0 is View.VISIBLE, and it stays 0 only if the loading flag reads true.
        int visibility = 0;
        long changed = flags & 7;
        if (changed != 0) {
            // A null model or a null flag counts as not loading. For example, before setViewModel
            // is called the bar gets visibility 8, View.GONE.
            ObservableBoolean loading = homeViewModel != null ? homeViewModel.isLoading : null;
            o(loading);
            boolean isLoading = loading != null ? loading.get() : false;
            if (changed != 0) {
                flags |= isLoading ? 16L : 8L;
            }
            // the progress bar is only shown while loading
            if (!isLoading) {
                visibility = 8;
            }
        }
        // If none of bits 1, 2 or 4 was set, the bar's visibility is left as it is.
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }
}
