/*
 * Binds a text row of product, quantity and state inside a ConstraintLayout root, with no
 * variables and the same slot layout as ItemPriceBinding. a() only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRowBinding extends TextRowBaseBinding {

    /**
     * The count 7 in the constructor is one more than the largest slot, 6, so every index the
     * constructor reads exists.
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

    public ItemRowBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 7, VIEW_ID_MAP));
    }

    private ItemRowBinding(View view, Object[] bindings) {
        // Slots 4, 2, 6 and 0 reach the superclass as product, quantity, state and container, and
        // a swapped index fails only at runtime.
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
