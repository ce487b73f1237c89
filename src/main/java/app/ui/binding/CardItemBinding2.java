/*
 * Resolves a four-slot view array for a card layout and passes its text views and CardView root to
 * the base binding. No fields are observed, so a() only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding2 extends CardInfoBaseBinding {

    /**
     * Slots 1 to 3 come from these ids. Slot 0 is not in the map and is read as the CardView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296995, 1);
        sViewsWithIds.put(2131296567, 2);
        sViewsWithIds.put(2131297248, 3);
    }

    public CardItemBinding2(View root) {
        this(root, androidx.databinding.m_2.f(root, 4, sViewsWithIds));
    }
    private CardItemBinding2(View root, Object[] bindings) {
        super(root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[0]
            );
        this.cardView.setTag(null);
        m(root);
        synchronized(this) {
                // c() answers true from here until the first a() clears this bit.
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
        // Nothing is observed, so no change notice ever marks this binding dirty.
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
