/*
 * Wraps a card layout with three text views and passes them to its parent in the order the parent
 * constructor expects. No data is bound, so the dirty word only records whether a rebind is still
 * due: the constructor sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTextBinding3 extends BaseCardTextsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131296995, 1);
        viewIds.put(2131296996, 2);
        viewIds.put(2131296931, 3);
    }

    public CardTextBinding3(View root) {
        // The count 4 is the highest map index plus one, covering slot 0, which is cast to the
        // card, and the three mapped slots.
        this(root, f(root, 4, viewIds));
    }

    private CardTextBinding3(View root, Object[] result) {
        super(root,
                (AppCompatTextView)result[3],
                (AppCompatTextView)result[1],
                (AppCompatTextView)result[2],
                (CardView)result[0]
        );
        cardView.setTag(null);
        setRootTag(root);
        // Value 1 keeps hasPendingBindings true until the first executeBindings runs.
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
        return false;
    }
}
