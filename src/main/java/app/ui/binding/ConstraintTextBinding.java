/*
 * Binds a layout of four label/value rows plus highlight and detail headers, rooted at a
 * ConstraintLayout. The public constructor resolves 13 slots from the id table, and the private
 * one passes five of them to TextViewsBindingBase. The dirty flag is one long guarded by this
 * object's lock: c() reads it and a() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.pelterio.wms.R;

public final class ConstraintTextBinding extends TextViewsBindingBase {

    /**
     * Ids map to slots 1 through 12; slot 0 is outside the table and is cast to the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.highlightTitle, 1);
        viewIdIndices.put(R.id.highlightSubtitle, 2);
        viewIdIndices.put(R.id.firstLabel, 3);
        viewIdIndices.put(R.id.firstValue, 4);
        viewIdIndices.put(R.id.detailTitle, 5);
        viewIdIndices.put(R.id.detailSubtitle, 6);
        viewIdIndices.put(R.id.secondLabel, 7);
        viewIdIndices.put(R.id.secondValue, 8);
        viewIdIndices.put(R.id.thirdLabel, 9);
        viewIdIndices.put(R.id.thirdValue, 10);
        viewIdIndices.put(R.id.fourthLabel, 11);
        viewIdIndices.put(R.id.fourthValue, 12);
    }

    public ConstraintTextBinding(View rootView) {
        this(rootView, m_2.f(rootView, 13, viewIdIndices));
    }

    // The mapped views are resolved once and then shared by super() and the body
    private ConstraintTextBinding(View rootView, Object[] bindings) {
        // Passes slots 8, 0, 2, 12 and 10 in that order. By the table, these are secondValue, the
        // root, highlightSubtitle, fourthValue and thirdValue.
        super(rootView, (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10]);
        AppCompatTextView tv = (AppCompatTextView)bindings[3];
        AppCompatTextView tv1 = (AppCompatTextView)bindings[4];
        AppCompatTextView tv2 = (AppCompatTextView)bindings[7];
        AppCompatTextView tv3 = (AppCompatTextView)bindings[8];
        ConstraintLayout cl = (ConstraintLayout)bindings[0];
        AppCompatTextView tv4 = (AppCompatTextView)bindings[1];
        AppCompatTextView tv5 = (AppCompatTextView)bindings[2];
        AppCompatTextView tv6 = (AppCompatTextView)bindings[9];
        AppCompatTextView tv7 = (AppCompatTextView)bindings[10];
        AppCompatTextView tv8 = (AppCompatTextView)bindings[11];
        AppCompatTextView tv9 = (AppCompatTextView)bindings[12];
        AppCompatTextView tv10 = (AppCompatTextView)bindings[5];
        AppCompatTextView tv11 = (AppCompatTextView)bindings[6];
        cl.setTag((Object)null);
        this.m(rootView);
        // Set to 1 under the lock before i(). The -1 initializer has already run, because field
        // initializers execute right after super() returns.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.i();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(Object localFieldObject, int fieldId, int state) {
        boolean result;
        switch(fieldId) {
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public final void a() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
}
