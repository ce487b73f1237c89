/*
 * Second concrete binding over the same row base, using an identical table and the same slot
 * mapping. Thirteen slots are built from the root; labelText, countText and valueText take slots
 * 8, 2 and 10, and the root layout takes slot 0. A single dirty bit marks the first pass until a()
 * clears it, and g() accepts no notifications.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class SummaryRowImplBinding extends RowDetailBaseBinding  {

    /**
     * Slots 8, 2 and 10 are the only table entries the constructor reads; the remaining nine are
     * ignored.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131297094, 1);
        sViewsWithIds.put(2131297095, 2);
        sViewsWithIds.put(2131296657, 3);
        sViewsWithIds.put(2131296658, 4);
        sViewsWithIds.put(2131297317, 5);
        sViewsWithIds.put(2131297319, 6);
        sViewsWithIds.put(2131296498, 7);
        sViewsWithIds.put(2131296501, 8);
        sViewsWithIds.put(2131297209, 9);
        sViewsWithIds.put(2131297212, 10);
        sViewsWithIds.put(2131297246, 11);
        sViewsWithIds.put(2131297251, 12);
    }

    public long mDirtyFlags = -1L;

    public SummaryRowImplBinding(@NonNull View root) {
        this(root, f(root, 13, sViewsWithIds));
    }
    private SummaryRowImplBinding(View view, Object[] objects) {
        super(view, (AppCompatTextView) objects[8], (AppCompatTextView) objects[2], (AppCompatTextView) objects[10], (ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        m(view);
        synchronized (this) {
            // Setting 0x1 makes c() report pending work until the first a() resets the word to
            // zero.
            this.mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
