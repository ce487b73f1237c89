/*
 * Resolves a detail row whose root ConstraintLayout holds twelve text views, using the id-to-slot
 * map. It passes three text views and the root to SimpleRowBinding and binds nothing else. Its
 * dirty flag only records that the initial rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding extends SimpleRowBinding {

    /**
     * Twelve view ids map to slots 1 to 12. Slot 0 is not in the map and is read as the root
     * ConstraintLayout, which is why 13 is passed as the array size.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131297094, 1);
        viewIndexMap.put(2131297095, 2);
        viewIndexMap.put(2131296657, 3);
        viewIndexMap.put(2131296658, 4);
        viewIndexMap.put(2131297317, 5);
        viewIndexMap.put(2131297319, 6);
        viewIndexMap.put(2131296484, 7);
        viewIndexMap.put(2131296490, 8);
        viewIndexMap.put(2131297209, 9);
        viewIndexMap.put(2131297212, 10);
        viewIndexMap.put(2131297246, 11);
        viewIndexMap.put(2131297251, 12);
    }

    public ItemDetailBinding(View root) {
        this(root, f(root, 13, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private ItemDetailBinding(View root, Object[] bindings) {
        // Slot 0 goes to the base as the container and is read again below as topStartContainer,
        // so both names refer to the same view.
        super(root,
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]
        );

        // Each cast here throws ClassCastException if the view at that slot in the layout has
        // another type, so slot numbers must stay in step with the map above.
        AppCompatTextView bottomLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView bottomLeftMainText = (AppCompatTextView) bindings[3];
        AppCompatTextView bottomLeftMainText2 = (AppCompatTextView) bindings[4];
        ConstraintLayout topStartContainer = (ConstraintLayout) bindings[0];
        AppCompatTextView secondaryPrimaryText = (AppCompatTextView) bindings[1];
        AppCompatTextView summaryText = (AppCompatTextView) bindings[9];
        AppCompatTextView summaryText2 = (AppCompatTextView) bindings[10];
        AppCompatTextView summaryText3 = (AppCompatTextView) bindings[11];
        AppCompatTextView summaryText4 = (AppCompatTextView) bindings[12];
        AppCompatTextView topEndMainText = (AppCompatTextView) bindings[5];
        AppCompatTextView topEndMainText2 = (AppCompatTextView) bindings[6];

        topStartContainer.setTag(null);

        setRootTag(root);
        // This flag keeps hasPendingBindings true until the requested rebind runs executeBindings,
        // which zeroes it.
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
