/*
 * Shows or hides a progress bar according to the isLoading flag of a ProductInfoViewModel. The
 * constructor takes nine views from the array returned by f(root, 9, sViewsWithIds), hands slots 6
 * and 8 to the base class and keeps the progress bar. setProductInfo stores the model and sets bit
 * 2, and g() sets bit 1 for field 0 at position 0. a() recomputes the visibility whenever bit 1, 2
 * or 4 is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;
import com.pelterio.wms.ui.productinfo.ProductInfoViewModel;

public final class ProductInfoLoadingBinding extends ProductListBaseBinding {

    /**
     * Maps seven view ids to slots 2 through 8. Slots 0 and 1, the ScrollView root and the
     * progress bar, are not in the map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public final ContentLoadingProgressBar progressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.toolbarCenter, 5);
        sViewsWithIds.put(R.id.barcodeIcon, 6);
        sViewsWithIds.put(R.id.barcodeLabel, 7);
        sViewsWithIds.put(R.id.refreshButton, 8);
    }

    public ProductInfoLoadingBinding(@NonNull View root) {
        this(root, f(root, 9, sViewsWithIds));
    }

    private ProductInfoLoadingBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(root, (AppCompatImageView) bindings[6], (RecyclerView) bindings[8]);
        Guideline back = (Guideline) bindings[4];
        AppCompatTextView barcodeLabel = (AppCompatTextView) bindings[7];
        Guideline backIcon = (Guideline) bindings[3];
        Toolbar logo = (Toolbar) bindings[5];
        Guideline toolbarCenter = (Guideline) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        m(root);
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the first a() pass sets the visibility even before
            // setProductInfo is called, leaving the bar GONE while productInfo is null.
            dirtyFlags = 4;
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
    public final void setProductInfo(@Nullable ProductInfoViewModel productInfo) {
        this.productInfo = productInfo;
        synchronized (this) {
            // Bit 2 alone is enough for the next a() pass to recompute the visibility from the new
            // model. Passing null hides the bar.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        i();
    }

    @Override
    public final boolean g(Object object, int fieldId, int position) {
        boolean handled = false;
        // Only field id 0 is handled. The cast below runs for every field-0 call, so an object
        // that is not an ObservableBoolean throws ClassCastException there. Position 0 sets bit 1
        // and returns true; any other position returns false.
        if (fieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (position == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void a() { long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable
        ProductInfoViewModel productInfo = this.productInfo;
        int progressBarVisibility = 0;
        // Mask 7 covers bit 1, a new model and the initial pass. When none of these bits is set,
        // the bar keeps its current visibility.
        long isLoadingInt = (dirtyFlags & 7);
        ObservableBoolean isLoading = null;
        boolean isLoadingBoolean = false;
        if (isLoadingInt != 0) {
            if (productInfo != null) {
                isLoading = productInfo.isLoading;
            }
            o(isLoading);
            // A null model or a null isLoading counts as not loading, so the bar is set to GONE
            // rather than keeping its earlier state.
            isLoadingBoolean = isLoading != null ? isLoading.get() : false;
            if (isLoadingInt != 0) {
                if (isLoadingBoolean) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the progress bar is only shown while loading
            progressBarVisibility = isLoadingBoolean? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            progressBar.setVisibility(progressBarVisibility);
        }

	}
}
