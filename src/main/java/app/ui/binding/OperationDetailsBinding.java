/*
 * Binds the isLoading flag of an OperationDetailsViewModel to the progress bar's visibility. g
 * sets bit 1 when called with field id 0 and status 0, the constructor seeds bit 4, c reports any
 * pending bit, and a() takes and clears the bits under the lock before reading isLoading and
 * showing or hiding the bar. Only the progress bar is written; the other views are just handed to
 * OperationDetailsBaseBinding2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.operationdetails.OperationDetailsViewModel;

public final class OperationDetailsBinding extends OperationDetailsBaseBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Five ids map to slots 2 to 6; slots 0 and 1 are not listed and are the two views whose
        // tags are cleared below.
        viewIdIndexes.put(2131297322, 2);
        viewIdIndexes.put(2131296392, 3);
        viewIdIndexes.put(2131297136, 4);
        viewIdIndexes.put(2131296772, 5);
        viewIdIndexes.put(2131296844, 6);
    }

    public long dirtyFlags = -1L;

    public OperationDetailsBinding(View root) {
        this(root, f(root, 7, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private OperationDetailsBinding(View root, Object[] bindings) {
        // Slot 3 is the image, 1 the progress bar, 5 the list and 4 the title; slots 2 and 6 reach
        // no field.
        super(root, (AppCompatImageView) bindings[3], (ContentLoadingProgressBar) bindings[1],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[4]);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Bit 4 lies inside the mask 7 used by a(), so the first a() sets the bar's visibility
            // before any change is reported.
            dirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final void a() {
        long flags;
        // Copying and clearing in one locked block means a bit set by g while a() runs is kept for
        // the next pass rather than lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OperationDetailsViewModel vm = operationDetailsViewModel;
        int visibility = 0;
        long mask = flags & 7L;
        if (mask != 0L) {
            // A null view model and a null isLoading both end with show false.
            ObservableBoolean loading = vm != null ? vm.isLoading : null;
            o(loading);
            boolean show = loading != null ? loading.get() : false;
            if (mask != 0L) {
                flags |= show ? 16L : 8L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden bar keeps its space;
            // isLoading true gives 0, false or null gives 4.
            visibility = show ? 0 : 4;
        }
        if ((flags & 7L) != 0L) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean g(Object bean, int fieldId, int pendingStatus) {
        // Any field id other than 0 returns false and leaves dirtyFlags unchanged.
        if (fieldId != 0) return false;
        ObservableBoolean bool = (ObservableBoolean) bean;
        // A status other than 0 returns false without marking anything.
        if (pendingStatus == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
