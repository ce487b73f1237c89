/*
 * Wraps a linear layout with two text views and passes them to TextPairBinding as its first and
 * second text. There are no bound expressions, so executeBindings just clears the dirty word that
 * the constructor set to 1, which turns hasPendingBindings from true to false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelPairBinding extends TextPairBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131296786, 1);
        viewIds.put(2131296798, 2);
    }

    public LabelPairBinding(View root) {
        // Three slots: slot 0 is cast to the linear layout, and slots 1 and 2 are the ids mapped
        // above.
        this(root, f(root, 3, viewIds));
    }

    private LabelPairBinding(View root, Object[] result) {
        super(root,
                (TextView)result[1],
                (TextView)result[2]
        );
        ((LinearLayout)result[0]).setTag(null);
        setRootTag(root);
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags == 0L) return false; }
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        // No observable is tracked, so no change is ever accepted.
        return false;
    }
}
