/*
 * Binds a row whose root is a ConstraintLayout with six text views, and only the root is kept, in
 * SingleContainerBinding's container field. The constructor casts all seven array entries, clears
 * the root's tag, calls m, marks bit 1 and calls i(). Because the row has no bound values, a()
 * just resets the flags, c() reports whether any are pending and g() never marks one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DetailRowBinding2 extends SingleContainerBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The six keys map to indexes 1 to 6, one for each text view cast in the constructor. The
        // 7 passed to f below also covers index 0, which is cast as the root ConstraintLayout.
        VIEW_IDS.put(2131297037, 1);
        VIEW_IDS.put(2131296995, 2);
        VIEW_IDS.put(2131296997, 3);
        VIEW_IDS.put(2131296996, 4);
        VIEW_IDS.put(2131296932, 5);
        VIEW_IDS.put(2131296931, 6);
    }

    public DetailRowBinding2(View rootView) {
        this(rootView, f(rootView, 7, VIEW_IDS));
    }

    private DetailRowBinding2(View rootView, Object[] bindings) {

        super(rootView, (ConstraintLayout) bindings[0]);

        // views without a field are only checked for their type
        AppCompatTextView noteText = (AppCompatTextView) bindings[6];
        AppCompatTextView noteLabel = (AppCompatTextView) bindings[5];
        AppCompatTextView labelText = (AppCompatTextView) bindings[2];
        AppCompatTextView secondValueText = (AppCompatTextView) bindings[4];
        AppCompatTextView valueText = (AppCompatTextView) bindings[3];
        // If any of indexes 1 to 6 holds a view that is not an AppCompatTextView, the cast throws
        // ClassCastException and construction stops before i() runs.
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) container).setTag(null);

        m(rootView);

        // rebind
        synchronized (this) {
            mDirtyFlags = 1;
        }

        i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(Object object, int i, int i2) {
        return false;
    }
}
