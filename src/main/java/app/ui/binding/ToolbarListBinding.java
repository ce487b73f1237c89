/*
 * Concrete binding for a ConstraintLayout-rooted list screen with a toolbar. The static map fills
 * slots 1 to 5 of a six-slot array from m_2.f. Four of these go to ImageListBaseBinding, while the
 * toolbar slot is only type-checked. Nothing is observed, so g always returns false, a() only
 * clears dirtyFlags, and c() is true from construction until the first a().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding extends ImageListBaseBinding {
    /**
     * Slot 0, the root layout, has no entry; slots 1 to 5 hold the toolbar, image, title, list and
     * progress bar.
     */
    public final static SparseIntArray viewIdToIndex =new SparseIntArray();
    static {

        viewIdToIndex.put(2131297322, 1);
        viewIdToIndex.put(2131296392, 2);
        viewIdToIndex.put(2131297136, 3);
        viewIdToIndex.put(2131297093,4);
        viewIdToIndex.put(2131297055,5);

    }
    public long dirtyFlags = -1L;

    public ToolbarListBinding(View root) {
        this(root, m_2.f(root, 6, viewIdToIndex));
    }

    private ToolbarListBinding(View root, Object[] bindings) {
        // The parent's order is image, progress bar, list, title, so the slots passed are 2, 5, 4
        // and 3, not ascending.
        super(root, (AppCompatImageView) bindings[2], (ProgressBar) bindings[5], (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Checks the type of the toolbar, which is not kept as a field.
        Toolbar toolbar = (Toolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);


        synchronized(this) {
            // This class uses 0x2 rather than 0x1 as its first-pass bit; any nonzero value keeps
            // c() true until a() runs.
            dirtyFlags = 0x2L;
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
