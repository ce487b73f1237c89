/*
 * Concrete ImageContainerBinding for a layout of five indexed views, of which only slot 2 (an
 * image) and slot 4 (a FrameLayout) become typed fields. It carries no bound data: a() just clears
 * dirtyFlags, g always returns false and c reports whether any bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageWithToolbarBinding extends ImageContainerBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 is not listed and is read as the ConstraintLayout.
        viewIdIndexes.put(2131297322, 1);
        viewIdIndexes.put(2131296392, 2);
        viewIdIndexes.put(2131297140, 3);
        viewIdIndexes.put(2131296508, 4);
    }

    public long dirtyFlags = -1L;

    public ImageWithToolbarBinding(View root) {
        this(root, f(root, 5, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private ImageWithToolbarBinding(View root, Object[] bindings) {
        // A view of another type at slot 2 or 4 makes these casts throw ClassCastException.
        super(root, (AppCompatImageView) bindings[2], (FrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        // Written under the same lock that a() and c() take, so c() sees either the old or the new
        // value.
        synchronized (this) {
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
