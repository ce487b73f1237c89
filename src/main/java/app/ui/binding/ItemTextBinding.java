/*
 * Resolves a row with a LinearLayout root, a TextView and a divider view. The text view and root
 * go to TitleRowBinding, and the divider is only resolved. No data is bound, so the flag methods
 * just track the initial rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemTextBinding extends TitleRowBinding {

    /**
     * Two ids fill slots 1 and 2. Slot 0 holds the root LinearLayout, which gives an array size of
     * 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131296882, 1);
        viewIndexMap.put(2131296590, 2);
    }

    public ItemTextBinding(View root) {
        this(root, f(root, 3, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private ItemTextBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[1],
                (LinearLayout) bindings[0]
        );

        View divider = (View) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Flag 1 stays set, and hasPendingBindings returns true, until executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        } }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } return false;
        }
    }

    }
