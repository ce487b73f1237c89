/*
 * Concrete ImageBaseBinding2 for a layout with a ConstraintLayout and one image view; it binds no
 * data, so its update step only clears the dirty bits. The constructor receives a 2-slot array
 * from f, passes slot 1 up and marks the binding dirty before calling i().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding2 extends ImageBaseBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // One id maps to slot 1; slot 0 is not listed and is read as the ConstraintLayout.
        viewIdIndexes.put(2131297225, 1);
    }

    /**
     * The -1 initializer takes effect only after the superclass constructor returns, and the
     * constructor then replaces it with 1, so c() reports pending work until a() runs.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding2(View root) {
        this(root, f(root, 2, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private ImageItemBinding2(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after dirtyFlags is set, so c() already returns true at this point.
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
        // Always false, whatever the bean, field id or status.
        return false;
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
