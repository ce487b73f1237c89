/*
 * Wraps a card layout with a check box and shows no data. Five view slots are gathered through f
 * with the id map, three of them are cast for the superclass, and dirtyFlags is set to 0x1. c is
 * true while any bit is pending, g turns down every observable change, and a clears the flags
 * without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CheckableCardBinding2 extends CheckableCardBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131296803, 1);
        viewIdToIndex.put(2131296745, 2);
        viewIdToIndex.put(2131296589, 3);
        viewIdToIndex.put(2131296442, 4);
    }

    public CheckableCardBinding2(View view) {
        // The array must exist before this(...), which Java requires to be the first statement.
        // Slot 0 is the only slot without a map entry, and the constructor casts it to
        // LinearLayout.
        this(view, f(view, 5, viewIdToIndex));
    }

    private CheckableCardBinding2(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[4], (TextView) bindings[2], (CardView) bindings[1]);
        View view3 = (View) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        m(view);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
