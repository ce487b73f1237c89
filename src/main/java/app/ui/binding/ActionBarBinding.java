/*
 * Wraps an inflated view tree that shows no data. The public constructor gathers eight view slots
 * through f with the id map, and the private one casts six of them for the superclass and then
 * sets dirtyFlags to 0x1. c is true while any dirty bit is pending, and g turns down every
 * observable change. a only clears the flags, so after a runs nothing in this class sets a bit
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBarBinding extends ActionButtonsBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131296995, 1);
        viewIdToIndex.put(2131296999, 2);
        viewIdToIndex.put(2131297009, 3);
        viewIdToIndex.put(2131297002, 4);
        viewIdToIndex.put(2131297008, 5);
        viewIdToIndex.put(2131297352, 6);
        viewIdToIndex.put(2131296940, 7);
    }

    public ActionBarBinding(View view) {
        // Java requires this(...) to be the first statement, so the slot array is built here and
        // passed on. The private constructor then uses that one array both for super and for its
        // own locals.
        this(view, f(view, 8, viewIdToIndex));
    }

    private ActionBarBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[6]);
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];

        this.rootLayout.setTag(null);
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
