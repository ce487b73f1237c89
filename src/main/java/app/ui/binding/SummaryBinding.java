/*
 * Resolves the twelve text views and root ConstraintLayout of a summary row through the id map,
 * and passes the root and six text views to BaseSummaryBinding by position. It binds no data
 * itself and keeps only a dirty flag that stays set until the first executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SummaryBinding extends BaseSummaryBinding {

    /**
     * Slots 1 to 12 come from this map and slot 0 is the root, which gives an array size of 13.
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
        viewIndexMap.put(2131296498, 7);
        viewIndexMap.put(2131296501, 8);
        viewIndexMap.put(2131297209, 9);
        viewIndexMap.put(2131297212, 10);
        viewIndexMap.put(2131297246, 11);
        viewIndexMap.put(2131297251, 12);
    }

    public SummaryBinding(View root) {
        this(root, f(root, 13, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private SummaryBinding(View root, Object[] bindings) {
        // The order follows BaseSummaryBinding's parameters: firstLabel from slot 8, secondLabel
        // from slot 4, container from slot 0, then slots 2, 10, 12 and 6 for the third to sixth
        // labels.
        super(root,
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6]
        );

        AppCompatTextView labelText1 = (AppCompatTextView) bindings[7];
        AppCompatTextView labelText2 = (AppCompatTextView) bindings[3];
        AppCompatTextView headerText = (AppCompatTextView) bindings[1];
        AppCompatTextView valueText1 = (AppCompatTextView) bindings[9];
        AppCompatTextView valueText2 = (AppCompatTextView) bindings[11];
        AppCompatTextView labelText3 = (AppCompatTextView) bindings[5];

        // container is the root from slot 0, so this clears the root's tag before setRootTag is
        // called.
        container.setTag(null);
        setRootTag(root);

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
