/*
 * Concrete binding for the simple row: it casts three views from the slot array into
 * SimpleRowBinding's fields, marks itself dirty and asks for a rebind. It observes no variables,
 * so g reports no change and executeBindings only clears the dirty flag. hasPendingBindings stays
 * true from construction until that first execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DetailRowBinding extends SimpleRowBinding {
    /**
     * Keys map to slots 1 through 12. The count 13 passed with this map in the constructor is one
     * above the highest slot, and it must grow if a slot is added.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(2131297094, 1);
        viewIdMap.put(2131297095, 2);
        viewIdMap.put(2131296657, 3);
        viewIdMap.put(2131296658, 4);
        viewIdMap.put(2131297317, 5);
        viewIdMap.put(2131297319, 6);
        viewIdMap.put(2131296484, 7);
        viewIdMap.put(2131296490, 8);
        viewIdMap.put(2131297209, 9);
        viewIdMap.put(2131297212, 10);
        viewIdMap.put(2131297246, 11);
        viewIdMap.put(2131297251, 12);
    }

    public DetailRowBinding(View view) {
        this(view, f(view, 13, viewIdMap));
    }

    private DetailRowBinding(View view, Object[] objArr) {
        super(view, (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[2]);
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
