/*
 * Wires a constraint-layout dialog of text views and buttons into its superclass with no bound
 * values, so a() only clears the change bits and g never marks any.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding2 extends DialogButtonsBinding3 {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131296995, 1);
        viewIndexes.put(2131296999, 2);
        viewIndexes.put(2131297009, 3);
        viewIndexes.put(2131297002, 4);
        viewIndexes.put(2131297008, 5);
        viewIndexes.put(2131297352, 6);
    }

    public DialogButtonsBinding2(View root) {
        // 7 is one more than the highest slot (6); slot 0 is the root layout and the table fills
        // slots 1 to 6.
        this(root, f(root, 7, viewIndexes));
    }

    private DialogButtonsBinding2(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[6]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        m(root);
        synchronized (this) {
            // After wiring, only bit 1 remains, so c() reports a pending pass until a() clears it.
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final boolean g(Object sender, int localFieldId, int fieldId) {
        // No observable is tracked, so every change report is declined.
        return false;
    }
}
