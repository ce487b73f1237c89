/*
 * Binds a layout whose slot 0 is a constraint layout and passes no child views to its parent. The
 * constructor clears that layout's tag, marks the binding dirty and requests a rebind, and
 * executeBindings only resets the flag word to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding extends BaseViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297225, 1);
    }

    public ImageItemBinding(View root) {
        // Two slots: slot 0 is cast to ConstraintLayout, and slot 1 holds the single mapped id and
        // is not passed on.
        this(root, f(root, 2, viewIds));
    }

    private ImageItemBinding(View root, Object[] result) {
        super(root,
                0,
                null
        );
        ((ConstraintLayout)result[0]).setTag(null);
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
        // Returns true from construction until the first executeBindings, because dirtyFlags
        // starts at -1 and is then set to 1.
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        return false;
    }
}
