/*
 * Concrete binding for a ConstraintLayout-rooted layout that holds one image view. The static map
 * places one view id in slot 1 of the two-slot array that m_2.f returns; slot 1 goes to
 * ImageBaseBinding2 and slot 0 is the root. No observable is watched, so a() only clears the dirty
 * flags that the constructor sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public final class ConstraintImageBinding extends ImageBaseBinding2 {
    public final static SparseIntArray viewIdToIndex =new SparseIntArray();
    static {

        viewIdToIndex.put(2131297225, 1);

    }
    /**
     * Starts with every bit set, and the constructor narrows it to 0x1 before calling i(). c()
     * keeps returning true until a() sets it to zero.
     */
    public long dirtyFlags = -1L;

    public ConstraintImageBinding(View root) {
        this(root, m_2.f(root, 2, viewIdToIndex));
    }

    private ConstraintImageBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);


        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object observable,int fieldId,int index) {
        return false;
    }

}
