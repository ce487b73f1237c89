/*
 * Resolves the views of a layout whose root FrameLayout holds two CardViews and a TextView, and
 * passes the two cards to DualCardBinding. It binds no data, so its flag methods only track
 * whether the first rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardFrameBinding extends DualCardBinding {

    /**
     * Maps three view ids to slots 1 to 3. Slot 0 is not in the map and is read as the root
     * FrameLayout, so 4 is passed as the array size.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * The -1 from the initializer is overwritten with 1 in the constructor before requestRebind is
     * called.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131297313, 1);
        viewIndexMap.put(2131296424, 2);
        viewIndexMap.put(2131296663, 3);
    }

    public CardFrameBinding(final View root) {
        this(root, f(root, 4, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private CardFrameBinding(final View root, final Object[] bindings) {
        super(
                root,
                (CardView) bindings[2],  // leftCard
                (CardView) bindings[3]   // rightCard
        );

        TextView labelText = (TextView) bindings[1];

        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // The flag set here keeps hasPendingBindings true until executeBindings runs and clears
        // it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    /**
     * No view is updated here; the only effect is clearing the flag.
     */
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
