/*
 * Binds a row of product, quantity and state text views inside a ConstraintLayout root, with no
 * variables. The constructor casts the views out of the bindings array, and a() only clears the
 * dirty flag. ItemRowBinding uses the same map and slot choices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPriceBinding extends TextRowBaseBinding {

    /**
     * Six views get slots 1 to 6, and the count 7 covers slots 0 through 6, so every index the
     * constructor reads is in range.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131297037, 1);
        VIEW_ID_MAP.put(2131296995, 2);
        VIEW_ID_MAP.put(2131296568, 3);
        VIEW_ID_MAP.put(2131296567, 4);
        VIEW_ID_MAP.put(2131297250, 5);
        VIEW_ID_MAP.put(2131297248, 6);
    }
    public long mDirtyFlags = -1L;

    public ItemPriceBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 7, VIEW_ID_MAP));
    }

    private ItemPriceBinding(View view, Object[] bindings) {
        // Order is product (slot 4), quantity (slot 2), state (slot 6), container (slot 0),
        // matching the TextRowBaseBinding parameters.
        super(view,(AppCompatTextView) bindings[4] ,(AppCompatTextView) bindings[2] ,(AppCompatTextView) bindings[6] ,(ConstraintLayout) bindings[0] );
        this.container.setTag(null);
        m(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
