/*
 * Binds a scan details screen with a toolbar, guidelines, a message, and an info image and text.
 * The constructor resolves nine views by id and passes slot 5, the back image, to ImageBaseBinding
 * as its imageView. One dirty bit is set and a rebind requested, but no data feeds these views.
 * executeBindings therefore only clears the flags, and g never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.R;

public final class ScanDetailsImageBinding extends ImageBaseBinding {

    /**
     * Slot numbers used by the constructor for each view id; slot 0 is the root ScrollView and has
     * no entry.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideline_start, 1);
        viewIdIndexes.put(R.id.guideline_top, 2);
        viewIdIndexes.put(R.id.guideline_bottom, 3);
        viewIdIndexes.put(R.id.toolbar, 4);
        viewIdIndexes.put(R.id.back_image, 5);
        viewIdIndexes.put(R.id.message_text, 6);
        viewIdIndexes.put(R.id.info_image, 7);
        viewIdIndexes.put(R.id.info_text, 8);
    }

    public long dirtyFlags;

    public ScanDetailsImageBinding(View root) {
        // Passing 9 covers slot 0 for the root plus slots 1 to 8 from the map.
        this(root, f(root, 9, viewIdIndexes));
    }

    // Maps the views once and hands the bound image to the super constructor
    private ScanDetailsImageBinding(View root, Object[] bindings) {
        // The base class's imageView becomes the back_image view found in slot 5.
        super(root,
                (AppCompatImageView) bindings[5]);
        
        dirtyFlags = -1L;
        Guideline bottom = (Guideline) bindings[3];
        AppCompatTextView hint = (AppCompatTextView) bindings[6];
        AppCompatTextView title = (AppCompatTextView) bindings[8];
        AppCompatImageView back = (AppCompatImageView) bindings[7];
        Guideline top = (Guideline) bindings[2];
        Toolbar header = (Toolbar) bindings[4];
        Guideline guide = (Guideline) bindings[1];
        ScrollView container = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag is given the root.
        container.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // One set bit keeps hasPendingBindings true until the first binding pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound data there is nothing to apply, so the pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(Object observable, int index, int field) {
        // This binding observes nothing, so change notices are never accepted.
        return false;
    }
}
