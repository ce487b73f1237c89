/*
 * Wraps a scroll view with four image views and hands them to its parent. Nothing is bound from
 * data, so the dirty word only tracks an outstanding rebind: the constructor sets it to 1,
 * executeBindings clears it to 0, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public final class GalleryBinding extends BaseScrollImagesBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297370, 1);
        viewIds.put(2131297371, 2);
        viewIds.put(2131297372, 3);
        viewIds.put(2131297373, 4);
    }

    public GalleryBinding(View root) {
        // The count 5 is the top map index plus one: slot 0 is cast to the scroll view, and slots
        // 1 to 4 become the images in map order.
        this(root, f(root, 5, viewIds));
    }

    private GalleryBinding(View root, Object[] result) {
        super(root,
                (ScrollView)result[0],
                (AppCompatImageView)result[1],
                (AppCompatImageView)result[2],
                (AppCompatImageView)result[3],
                (AppCompatImageView)result[4]
        );
        scrollView.setTag(null);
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
        // No observable fields are tracked here, so every change notification is reported as not
        // handled.
        return false;
    }
}
