/*
 * Binds the views of an inventory adjustment screen to three LiveData values of
 * InventoryAdjustmentViewModel: the search text, the status message and the loading flag. Change
 * callbacks arrive through g, which sets one bit in mDirtyFlags for each slot, and c reports
 * whether any bit is pending. a takes and clears the flags under the lock, then re-reads only the
 * values whose masks match. It pushes them into the title text, the subtitle text and image
 * visibility, and the progress bar. The constructor seeds bit 4 so that the first call to a
 * refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelterio.wms.R;
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentViewModel;
import com.pelterio.wms.utils.ViewUtils;

public final class InventoryAdjustmentBinding extends CardListBinding  {

    /**
     * Maps each layout id to its index in the bindings array; for example R.id.cardContainer is
     * 11, and bindings[11] is the CardView passed first to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.dynamicKeypadRoot, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
        sViewsWithIds.put(R.id.cardContainer, 11);
        sViewsWithIds.put(R.id.noteInput, 12);
        sViewsWithIds.put(R.id.cardFooter, 13);
    }

    public InventoryAdjustmentBinding(View root) {
        // 14 is one more than the highest index used in sViewsWithIds, which is 13.
        this(root, f(root, 14, sViewsWithIds));
    }
    private InventoryAdjustmentBinding(View root, Object[] bindings) {
        // Indices 1 to 4 have no entry in sViewsWithIds but are cast here like the mapped ones.
        // bindings[0] must be a ConstraintLayout, or the cast on the next line throws
        // ClassCastException.
        super(root, (CardView) bindings[11], (ImageButton) bindings[6], (TextView) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[8], (ImageView) bindings[13], (TextView) bindings[1], (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        m(root);
        synchronized(this) {
                // Runs after the field initializer has set every bit and replaces that value with
                // only bit 4 (0x10). Bit 4 falls inside each of the three masks in a, so the first
                // pass refreshes all views.
                mDirtyFlags = 0x10L;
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
    public final boolean g(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelSubtitle(fieldId);
            case 2 :
                // Slot 2 is handled inline, setting bit 2 (0x4) the same way the two helpers below
                // set bits 0 and 1.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 0, which a binds to getSearchText; it sets bit 0 so that
     * the next call to a rewrites the title text.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which is bound to getStatusMessage; bit 1 (0x2) makes the next call to a
     * refresh both the subtitle text and the image visibility.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives while the views update
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        InventoryAdjustmentViewModel viewModel = this.viewModel;
        MutableLiveData viewModelProduct = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.Boolean viewModelProductGetValue = null;
        MutableLiveData viewModelTitle = null;
        int viewModelSubtitleVisibility = 0;
        MutableLiveData viewModelSubtitle = null;

        // The mask 0x1f covers bits 0 to 4, so nothing is read when no relevant bit is set. For
        // example, after only a subtitle change the flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c
        // are 0 while 0x2 & 0x1a is 2, so only the status message is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelTitle = (MutableLiveData) viewModel.getSearchText();
                        }
                        // Called even when viewModel is null, in which case null is passed for
                        // slot 0.
                        n(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelSubtitle = (MutableLiveData) viewModel.getStatusMessage();
                        }
                        n(1, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                        }
                        // A null message counts as length 0, so null and an empty string both give
                        // false, while "Bin 4" gives 5 > 0 and true. The resulting 0 and 8 are
                        // View.VISIBLE and View.GONE.
                        boolean hasSubtitle = (viewModelSubtitleGetValue != null ? viewModelSubtitleGetValue.length() : 0) > 0;
                        if ((dirtyFlags & 0x1aL) != 0) {
                            dirtyFlags |= hasSubtitle ? 0x40L : 0x20L;
                        }
                        // the image is only shown while a subtitle is present
                        viewModelSubtitleVisibility = hasSubtitle ? 0 : 8;
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelProduct = (MutableLiveData) viewModel.getLoadingStatus();
                        }
                        n(2, viewModelProduct);
                        if (viewModelProduct != null) {
                            // The value may be null when the LiveData holds nothing or viewModel
                            // is null, and that null is handed to ViewUtils.setVisibleIf
                            // unchanged.
                            viewModelProductGetValue = (java.lang.Boolean) viewModelProduct.getValue();
                        }
                }
        }
        // These update steps run outside the lock and use only the local copies read above.
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText receives null whenever viewModel or its search text
            // value is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewUtils.setVisibleIf(this.progressBar, viewModelProductGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text and the image visibility change together under mask 0x1a, so they cannot
            // disagree after a pass.
            ViewUtils.setTextOrEmpty(this.subtitleView, viewModelSubtitleGetValue);
            this.imageView.setVisibility(viewModelSubtitleVisibility);
        }
    }
    // bits 0-2: title, subtitle and product changed; bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
