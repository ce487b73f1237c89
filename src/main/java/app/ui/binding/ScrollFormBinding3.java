/*
 * Concrete ImageBaseBinding3 for a ScrollView layout with eight indexed views, of which only slot
 * 5 is kept, as the image view. It binds no data: a() clears dirtyFlags, g always returns false
 * and c tells whether any bit remains.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ScrollFormBinding3 extends ImageBaseBinding3 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Eight ids map to slots 1 to 8; slot 0 is left out of the map and is read as the
        // ScrollView.
        viewIdIndexes.put(2131297327, 1);
        viewIdIndexes.put(2131297241, 2);
        viewIdIndexes.put(2131296623, 3);
        viewIdIndexes.put(2131297322, 4);
        viewIdIndexes.put(2131296392, 5);
        viewIdIndexes.put(2131296696, 6);
        viewIdIndexes.put(2131296933, 7);
        viewIdIndexes.put(2131296920, 8);
    }

    public long dirtyFlags = -1L;

    public ScrollFormBinding3(View root) {
        this(root, f(root, 9, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private ScrollFormBinding3(View root, Object[] bindings) {
        // Slot 5 is the only indexed view that reaches a field; a view of another type there makes
        // the cast throw ClassCastException.
        super(root, (AppCompatImageView) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Replaces the -1 from the field initializer, which only applies after the superclass
            // constructor has returned.
            dirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g(Object bean, int fieldId, int pendingStatus) {
        return false;
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
