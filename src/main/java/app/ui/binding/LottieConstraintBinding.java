/*
 * Concrete binding for a ConstraintLayout-rooted layout with an animation view and a message text.
 * The static map fills slots 1 and 2 of a three-slot array from m_2.f, and these go to
 * LottieTextBaseBinding in that order. No observable is watched, so g always returns false and a()
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieConstraintBinding extends LottieTextBaseBinding {
    public final static SparseIntArray viewIdToIndex =new SparseIntArray();
    static {

        viewIdToIndex.put(2131296799, 1);
        viewIdToIndex.put(2131296842,2);


    }
    /**
     * Begins with all bits set, and the constructor sets it to 0x1 before i(). c() returns true
     * until a() resets it to zero.
     */
    public long dirtyFlags = -1L;

    public LottieConstraintBinding(View root) {
        this(root, m_2.f(root, 3, viewIdToIndex));
    }

    private LottieConstraintBinding(View root, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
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
