/*
 * Concrete binding for the manual-sync screen that drives two views from the view model: the
 * progress bar follows isLoading, and the card's tint follows the isCardPrimary LiveData. The
 * constructor resolves 11 slots through the static map, hands the image and card to
 * CardImageBaseBinding and keeps the progress bar. Change reports through g set bit 0x1 or 0x2 in
 * dirtyFlags. a() reads and clears the bits under the lock and updates only the views whose mask
 * matches, while c() reports whether any bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.m_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelterio.wms.ui.manualsync.ManualSyncViewModel;
import com.pelterio.wms.utils.ViewUtils;

public final class ManualSyncCardBinding extends CardImageBaseBinding {

    /**
     * Slots 0, 1 and 2, which hold the scroll view root, the card and the progress bar, have no
     * map entry.
     */
    public final static SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297327, 3);
        viewIdToIndex.put(2131297241, 4);
        viewIdToIndex.put(2131296623, 5);
        viewIdToIndex.put(2131297322, 6);
        viewIdToIndex.put(2131296392, 7);
        viewIdToIndex.put(2131296696, 8);
        viewIdToIndex.put(2131296933, 9);
        viewIdToIndex.put(2131297275, 10);

    }
    /**
     * Bit 0x1 means isLoading changed, 0x2 means isCardPrimary changed, and 0x8 marks the first
     * pass. 0x4 is in both masks used by a(), so setting it would refresh both views.
     */
    public long dirtyFlags = -1L;
    public final ContentLoadingProgressBar progressBar;

    public ManualSyncCardBinding(View root) {
        this(root, m_2.f(root, 11, viewIdToIndex));
    }

    private ManualSyncCardBinding(View root, Object[] bindings) {
        // The card comes from slot 1 and the image from slot 7; CardImageBaseBinding exposes them
        // as cardView and imageView.
        super(root, (AppCompatImageView) bindings[7], (CardView) bindings[1]);
        // Checks the types of the views that are not kept as fields.
        Guideline thirdGuideline = (Guideline) bindings[5];
        AppCompatTextView textView = (AppCompatTextView) bindings[8];
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[9];
        Guideline secondGuideline = (Guideline) bindings[4];
        AppCompatButton button = (AppCompatButton) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[6];
        Guideline firstGuideline = (Guideline) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];

        this.progressBar.setTag(null);
        this.cardView.setTag(null);
        m(root);

        synchronized (this) {
            // 0x8 lies in both the 0xd and 0xe masks, so the first a() pass sets the bar's
            // visibility and tints the card.
            dirtyFlags = 0x8L;
        }
        i();
    }

    @Override
    public final void a() {
        // Taking the bits and zeroing them under one lock keeps any change reported after this
        // point for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManualSyncViewModel manualSyncViewModel = this.manualSyncModel;
        androidx.databinding.ObservableBoolean manualSyncViewModelIsLoading = null;
        MutableLiveData manualSyncViewModelIsCardPrimary = null;
        boolean manualSyncViewModelIsLoadingGet = false;
        java.lang.Boolean manualSyncViewModelIsCardPrimaryGetValue = null;
        int manualSyncViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;

        // 0xf is the union of the two masks below; with no bit set, both views are left as they
        // are.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together. An isLoading change alone (0x1) updates the bar,
            // while a card change alone gives 0x2 & 0xd = 0 and skips it.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0) {

                manualSyncViewModelIsLoading = manualSyncViewModel != null ? manualSyncViewModel.isLoading : null;
                o(manualSyncViewModelIsLoading);


                manualSyncViewModelIsLoadingGet = manualSyncViewModelIsLoading != null && manualSyncViewModelIsLoading.get();
                if (loadingFlags != 0) {
                    dirtyFlags |= manualSyncViewModelIsLoadingGet ? 0x20L : 0x10L;
                }
                // A missing model or observable counts as not loading, so the bar goes GONE; only
                // a true value keeps it VISIBLE.
                if (!manualSyncViewModelIsLoadingGet) {
                    manualSyncViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            // 0xe is 0x2, 0x4 and 0x8 together. For example, flags of 0x1 give 0x1 & 0xe = 0, so
            // the LiveData is not read.
            if ((dirtyFlags & 0xeL) != 0) {

                manualSyncViewModelIsCardPrimary = manualSyncViewModel != null ? manualSyncViewModel.isCardPrimary : null;
                // n receives 1, the same field id that g routes to the card handler.
                n(1, manualSyncViewModelIsCardPrimary);

                if (manualSyncViewModelIsCardPrimary != null) {

                    // The value stays null when the model or LiveData is missing or when the
                    // LiveData holds no value. That null is passed to tintCardPrimary as it is.
                    manualSyncViewModelIsCardPrimaryGetValue = (java.lang.Boolean) manualSyncViewModelIsCardPrimary.getValue();

                }
            }
        }
        // Views are written only after both values are computed, using the same masks, so each
        // view changes only in a pass that recomputed its value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(manualSyncViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.tintCardPrimary(this.cardView, manualSyncViewModelIsCardPrimaryGetValue);
        }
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
    public final boolean g(Object observable, int fieldId, int index) {
        // Field 0 is the loading observable and field 1 the card LiveData; any other id reports no
        // change.
        switch (fieldId) {
            case 0: {
                ObservableBoolean manualSyncViewModelIsLoading = (ObservableBoolean) observable;
                return onChangeManualSyncViewModelIsLoading(index);
            }
            case 1: {
                return onChangeManualSyncViewModelIsCardPrimary(((LiveData) observable), index);
            }
        }
        return false;
    }

    /**
     * Only index 0 sets bit 0x1 and returns true; other indexes leave the flags alone. This method
     * does not call i().
     */
    public final boolean onChangeManualSyncViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same rule with bit 0x2; the LiveData argument itself is not read.
     */
    private boolean onChangeManualSyncViewModelIsCardPrimary(LiveData ManualSyncViewModelIsCardPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
