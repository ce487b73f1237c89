/*
 * Concrete binding built on TwoTextBindingBase that casts four views from the slot array into the
 * base constructor, clears the container's tag and marks itself dirty for one rebind. Nothing is
 * observed, so g always returns false. executeBindings does no view work and only zeroes the flag
 * that hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SummaryCardBinding extends TwoTextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    static {
        // Values 1 to 12 are mapped, and slot 0 is the root ConstraintLayout. The count 13 passed
        // in the constructor stays one above the highest value.
        viewIdMap.put(2131297111, 1);
        viewIdMap.put(2131297112, 2);
        viewIdMap.put(2131296657, 3);
        viewIdMap.put(2131296658, 4);
        viewIdMap.put(2131297317, 5);
        viewIdMap.put(2131297319, 6);
        viewIdMap.put(2131296934, 7);
        viewIdMap.put(2131296935, 8);
        viewIdMap.put(2131296487, 9);
        viewIdMap.put(2131296488, 10);
        viewIdMap.put(2131297017, 11);
        viewIdMap.put(2131297018, 12);
    }

    public SummaryCardBinding(View view) {
        this(view, f(view, 13, viewIdMap));
    }

    private SummaryCardBinding(View view, Object[] objArr) {
        super(view, (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[2], (ConstraintLayout) objArr[0]);
        this.container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
