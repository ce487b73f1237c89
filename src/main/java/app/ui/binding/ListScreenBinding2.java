/*
 * Resolves a list screen with a toolbar, a swipe-to-refresh RecyclerView, a progress bar, empty
 * and success states, and detail text fields. It fills 24 slots through the id map, passes nine
 * views to ListScreenBinding by position and casts the rest only locally. No data is bound: g
 * reports no change, executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether that flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListScreenBinding2 extends ListScreenBinding {

    /**
     * Ids map to slots 1 to 23. Slot 0, absent from the map, is the root ConstraintLayout, so 24
     * is passed as the array size. Each slot number here must match the cast applied to that slot
     * in the constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131297096, 1);
        viewIndexMap.put(2131296736, 2);
        viewIndexMap.put(2131297264, 3);
        viewIndexMap.put(2131296740, 4);
        viewIndexMap.put(2131297331, 5);
        viewIndexMap.put(2131297330, 6);
        viewIndexMap.put(2131296738, 7);
        viewIndexMap.put(2131297255, 8);
        viewIndexMap.put(2131297254, 9);
        viewIndexMap.put(2131296739, 10);
        viewIndexMap.put(2131297257, 11);
        viewIndexMap.put(2131297256, 12);
        viewIndexMap.put(2131296767, 13);
        viewIndexMap.put(2131296942, 14);
        viewIndexMap.put(2131297093, 15);
        viewIndexMap.put(2131297135, 16);
        viewIndexMap.put(2131297133, 17);
        viewIndexMap.put(2131297140, 18);
        viewIndexMap.put(2131297052, 19);
        viewIndexMap.put(2131297322, 20);
        viewIndexMap.put(2131296841, 21);
        viewIndexMap.put(2131296696, 22);
        viewIndexMap.put(2131296933, 23);
    }

    public ListScreenBinding2(View root) {
        this(root, f(root, 24, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private ListScreenBinding2(View root, Object[] bindings) {
        // The base receives the views in a fixed order: image button, image view, progress bar,
        // recycler view, swipe refresh layout, card view, then three text views. Reordering these
        // arguments changes which view each base field holds.
        super(root, (ImageButton) bindings[21], (AppCompatImageView) bindings[23], (ProgressBar) bindings[19],
                (RecyclerView) bindings[15], (SwipeRefreshLayout) bindings[1], (CardView) bindings[16],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5]);

        AppCompatTextView bottomText = (AppCompatTextView) bindings[22];
        ConstraintLayout dataLayout = (ConstraintLayout) bindings[2];
        ConstraintLayout detailsLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout secondDetailsLayout = (ConstraintLayout) bindings[10];
        ConstraintLayout emptyContainer = (ConstraintLayout) bindings[4];
        LinearLayout emptyLayout = (LinearLayout) bindings[13];
        AppCompatTextView emptyText = (AppCompatTextView) bindings[14];
        AppCompatImageView successIcon = (AppCompatImageView) bindings[17];
        AppCompatTextView successText = (AppCompatTextView) bindings[18];
        AppCompatTextView fieldValue1 = (AppCompatTextView) bindings[9];
        AppCompatTextView fieldValue2 = (AppCompatTextView) bindings[12];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[20];
        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[6];

        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);

        setRootTag(root);

        // This sets 0x2 rather than 1. Any non-zero value keeps hasPendingBindings true until
        // executeBindings zeroes it.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every input, so no observed change ever marks this binding dirty.
     */
    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        } }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } return false;
        }
    }

}
