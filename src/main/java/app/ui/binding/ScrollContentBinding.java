/*
 * Resolves nine views from a scrolling layout and passes only the image in slot 5 to the base
 * binding. Nothing is observed, so a() merely clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ScrollContentBinding extends ImageBaseBinding3 {

    /**
     * Covers slots 1 to 8. Slot 0 is not in the map and is the ScrollView root whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297327, 1);
        sViewsWithIds.put(2131297241, 2);
        sViewsWithIds.put(2131296623, 3);
        sViewsWithIds.put(2131297322, 4);
        sViewsWithIds.put(2131296392, 5);
        sViewsWithIds.put(2131296696, 6);
        sViewsWithIds.put(2131296933, 7);
        sViewsWithIds.put(2131296920, 8);
    }

    public ScrollContentBinding(View root) {
        this(root, androidx.databinding.m_2.f(root, 9, sViewsWithIds));
    }
    private ScrollContentBinding(View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[5]
            );
        ((ScrollView) bindings[0]).setTag(null);
        m(root);
        synchronized(this) {
                // c() reports true from here until the first a() clears this bit.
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
        // There are no observed fields, so every change notice returns false.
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
