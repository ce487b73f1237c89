/*
 * Main screen binding over a constraint layout that hands a progress bar, two image views, a card
 * and a recycler list to its parent. Nothing is bound from data, so the dirty word only tracks
 * whether a rebind is outstanding: it is 1 after construction and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainScreenBinding extends BaseProgressListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297322, 1);
        viewIds.put(2131296392, 2);
        viewIds.put(2131297136, 3);
        viewIds.put(2131296988, 4);
        viewIds.put(2131297130, 5);
        viewIds.put(2131297213, 6);
        viewIds.put(2131297093, 7);
        viewIds.put(2131297055, 8);
        viewIds.put(2131296344, 9);
    }

    public MainScreenBinding(View root) {
        // Ten slots: slot 0 is cast to the constraint layout and slots 1 to 9 come from the map;
        // slots 1, 3, 5 and 6 are not passed on.
        this(root, f(root, 10, viewIds));
    }

    private MainScreenBinding(View root, Object[] result) {
        // The argument order follows the parent constructor, not the slot order: slot 8 goes first
        // and slot 2 second.
        super(root,
                (ProgressBar)result[8],
                (AppCompatImageView)result[2],
                (AppCompatImageView)result[4],
                (CardView)result[9],
                (RecyclerView)result[7]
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
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        // No observables are tracked, so g reports every change as unhandled.
        return false;
    }
}
