/*
 * Binds a ConstraintLayout row that holds six text views. The constructor resolves those views by
 * id into an array and passes slot 0 to SingleContainerBinding as the container. It then leaves
 * one pending flag and asks for a rebind. No view model or observable is attached, so
 * executeBindings only clears the flags and g reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.R;

public final class ItemContainerBinding extends SingleContainerBinding {

    /**
     * Maps each text view's layout id to the array slot the constructor reads it from; slot 0 is
     * not in the map and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.total_text, 1);
        viewIdIndexes.put(R.id.price_text, 2);
        viewIdIndexes.put(R.id.unit_text, 3);
        viewIdIndexes.put(R.id.quantity_text, 4);
        viewIdIndexes.put(R.id.description_text, 5);
        viewIdIndexes.put(R.id.code_text, 6);
    }

    public long dirtyFlags;

    public ItemContainerBinding(View root) {
        // The count 7 matches slots 0 through 6, the root plus the six mapped ids.
        this(root, f(root, 7, viewIdIndexes));
    }

    // Maps the views once and hands the root layout to the super constructor
    private ItemContainerBinding(View root, Object[] bindings) {
        super(root,
                (ConstraintLayout) bindings[0]);
        
        dirtyFlags = -1L;
        AppCompatTextView qty = (AppCompatTextView) bindings[4];
        AppCompatTextView unit = (AppCompatTextView) bindings[3];
        AppCompatTextView code = (AppCompatTextView) bindings[2];
        AppCompatTextView desc = (AppCompatTextView) bindings[1];
        AppCompatTextView price = (AppCompatTextView) bindings[6];
        AppCompatTextView total = (AppCompatTextView) bindings[5];
        container.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Leaves exactly one bit set, so hasPendingBindings returns true until the first
            // executeBindings call clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing here depends on data, so a binding pass only resets the flags to zero.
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
        // Always false, because this binding watches no observable and has no change to record.
        return false;
    }
}
