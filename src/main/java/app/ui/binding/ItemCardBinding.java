/*
 * Binding for a card layout with twelve id-mapped views, of which three, plus the view at index 0,
 * are handed to ItemCardBindingBase. It observes nothing: g always returns false and a only clears
 * mDirtyFlags. So c reports pending work from the constructor's 0x1 until a clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelterio.wms.R;

public final class ItemCardBinding extends ItemCardBindingBase  {

    /**
     * Indices run from 1 to 12, and the 13 passed to f is one above the highest.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_status, 1);
        sViewsWithIds.put(R.id.value_status, 2);
        sViewsWithIds.put(R.id.text_batch, 3);
        sViewsWithIds.put(R.id.value_batch, 4);
        sViewsWithIds.put(R.id.text_warehouse, 5);
        sViewsWithIds.put(R.id.value_warehouse, 6);
        sViewsWithIds.put(R.id.text_location, 7);
        sViewsWithIds.put(R.id.value_location, 8);
        sViewsWithIds.put(R.id.text_pallet, 9);
        sViewsWithIds.put(R.id.value_pallet, 10);
        sViewsWithIds.put(R.id.text_item_order, 11);
        sViewsWithIds.put(R.id.value_item_order, 12);
    }

    public ItemCardBinding(View root) {
        this(root, f(root, 13, sViewsWithIds));
    }
    private ItemCardBinding(View root, Object[] bindings) {
        // Following the parameter order of ItemCardBindingBase, bindings[8] (value_location)
        // becomes titleView, bindings[2] (value_status) becomes subtitleView, bindings[10]
        // (value_pallet) becomes detailView and bindings[0] becomes rootLayout.
        super(root, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        m(root);
        synchronized(this) {
                // Overwrites the all-ones field initializer, which runs before this body, with a
                // single pending bit.
                mDirtyFlags = 0x1L;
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
        // No slot is observed, so every change notification is declined and the flags stay as they
        // are.
        return false;
    }
 
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
