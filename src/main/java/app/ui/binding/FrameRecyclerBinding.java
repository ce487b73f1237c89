/*
 * Concrete binding for a FrameLayout-rooted layout with a title text and a list. The static map
 * places two view ids in slots 1 and 2 of a three-slot array from m_2.f, and the constructor hands
 * both to RecyclerTextBaseBinding. Nothing is observed, so g always reports no change and a() only
 * resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding extends RecyclerTextBaseBinding {
    public final static SparseIntArray viewIdToIndex =new SparseIntArray();
    static {

        viewIdToIndex.put(2131297313, 1);
        viewIdToIndex.put(2131297093,2);


    }
    public long dirtyFlags = -1L;

    public FrameRecyclerBinding(View root) {
        this(root, m_2.f(root, 3, viewIdToIndex));
    }

    private FrameRecyclerBinding(View root, Object[] bindings) {
        // The slot order is reversed against the super parameters: slot 2 is the RecyclerView and
        // slot 1 the TextView.
        super(root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
