/*
 * Binds a detail layout rooted at a ConstraintLayout. The public constructor resolves 13 view
 * slots through the id-to-slot table, and the private one hands four of them to
 * ConstraintBaseBinding. Dirty state is a single long guarded by this object's lock: c() reports
 * it and a() clears it, and no view is updated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.pelterio.wms.R;

public final class ConstraintDetailBinding extends ConstraintBaseBinding {

    /**
     * Maps 12 view ids to slots 1 through 12; slot 0 is not in the table and is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv1, 1);
        viewIdIndices.put(R.id.iv2, 2);
        viewIdIndices.put(R.id.firstLabel, 3);
        viewIdIndices.put(R.id.firstValue, 4);
        viewIdIndices.put(R.id.detailTitle, 5);
        viewIdIndices.put(R.id.detailSubtitle, 6);
        viewIdIndices.put(R.id.cl, 7);
        viewIdIndices.put(R.id.label, 8);
        viewIdIndices.put(R.id.label1, 9);
        viewIdIndices.put(R.id.icon, 10);
        viewIdIndices.put(R.id.text, 11);
        viewIdIndices.put(R.id.spacer, 12);
    }

    public long dirtyFlags = -1L;

    public ConstraintDetailBinding(View rootView) {
        this(rootView, m_2.f(rootView, 13, viewIdIndices));
    }

    // The mapped views are resolved once and then shared by super() and the body
    private ConstraintDetailBinding(View rootView, Object[] bindings) {
        // The base receives slot 8 as the title, slot 2 as the first text, slot 10 as the second
        // text and slot 0 as the root.
        super(rootView, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0]);
        AppCompatTextView tv = (AppCompatTextView) bindings[7];
        AppCompatTextView tv1 = (AppCompatTextView) bindings[8];
        AppCompatTextView tv2 = (AppCompatTextView) bindings[3];
        AppCompatTextView tv3 = (AppCompatTextView) bindings[4];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        AppCompatTextView tv4 = (AppCompatTextView) bindings[1];
        AppCompatTextView tv5 = (AppCompatTextView) bindings[2];
        AppCompatTextView tv6 = (AppCompatTextView) bindings[9];
        AppCompatTextView tv7 = (AppCompatTextView) bindings[10];
        AppCompatTextView tv8 = (AppCompatTextView) bindings[11];
        AppCompatTextView tv9 = (AppCompatTextView) bindings[12];
        AppCompatTextView tv10 = (AppCompatTextView) bindings[5];
        AppCompatTextView tv11 = (AppCompatTextView) bindings[6];
        this.rootLayout.setTag((Object) null);
        this.m(rootView);
        // Set to 1 under the lock before i(), so c() reports true at that point. The -1 from the
        // field initializer is already in place by now, because field initializers run right after
        // super() returns.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(Object localFieldObject, int fieldId, int state) {
        boolean result;
        switch (fieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
