/*
 * Binds a seven-slot view array into the superclass: a root layout, three text views and two
 * buttons. Nothing here observes data, so dirtyFlags only records the initial pass. a() clears the
 * flags, c() reports whether any are pending, and g() rejects every field change by returning
 * false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding extends DialogButtonsBinding3 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296995, 1);
        VIEW_IDS.put(2131296999, 2);
        VIEW_IDS.put(2131297009, 3);
        VIEW_IDS.put(2131297002, 4);
        VIEW_IDS.put(2131297008, 5);
        VIEW_IDS.put(2131297352, 6);
    }

    public DialogButtonsBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 7, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private DialogButtonsBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[6]);
        // Holds every bit while the views are attached; it is narrowed to 1 under the lock before
        // i() runs.
        dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.m(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            // After the first a(), this stays false, because no method here sets a flag again.
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
