/*
 * Binds a card item with two text views and no variables: the card is the root in slot 0, and a()
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class ItemCardBinding2 extends CardTextBaseBinding {

    /**
     * The count 3 passed by the public constructor is one above the highest slot in this map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131296955, 1);
        VIEW_ID_MAP.put(2131296748, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemCardBinding2(View view) {
        this(view, androidx.databinding.m_2.f(view, 3, VIEW_ID_MAP));
    }

    private ItemCardBinding2(View view, Object[] bindings) {
        // Slot 2 becomes the subtitle and slot 1 the title, following the superclass order of
        // subtitle, card, title.
        super(view,(AppCompatTextView) bindings[2] ,(CardView) bindings[0] ,(AppCompatTextView) bindings[1] );
        this.cardView.setTag(null);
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
