/*
 * Binds a linear-layout row of text views and two plain views to its superclass with no data
 * expressions, so its change bits only record the initial pass that a() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoRowBinding extends ListItemBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131296961, 1);
        viewIndexes.put(2131296588, 2);
        viewIndexes.put(2131297371, 3);
        viewIndexes.put(2131297078, 4);
        viewIndexes.put(2131297370, 5);
        viewIndexes.put(2131297352, 6);
    }

    public InfoRowBinding(View root) {
        // 7 covers slots 0 to 6, the root plus the six table entries.
        this(root, f(root, 7, viewIndexes));
    }

    private InfoRowBinding(View root, Object[] bindings) {
        // Arguments are taken out of slot order (2, 1, 4, 6, 5, 3); each cast must match the view
        // at that slot, or construction throws ClassCastException.
        super(root, (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4],
                (TextView) bindings[6], (View) bindings[5], (View) bindings[3]
        );
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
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
        // With nothing observed, every change report returns false.
        return false;
    }
}
