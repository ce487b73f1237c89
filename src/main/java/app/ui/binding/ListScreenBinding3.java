/*
 * Binding for a list screen with ten id-mapped views, six of which go to the final fields of
 * ListScreenBindingBase. It holds no observable data, so a only clears mDirtyFlags, and c is true
 * from construction until that first call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;

public final class ListScreenBinding3 extends ListScreenBindingBase  {

    /**
     * Index 0 has no entry here; it is the slot cast to ConstraintLayout in the constructor. The
     * 11 passed to f is one above the highest index, which is 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
        sViewsWithIds.put(R.id.toggle_keypad, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.progress_list, 10);
    }

    public ListScreenBinding3(View root) {
        this(root, f(root, 11, sViewsWithIds));
    }
    private ListScreenBinding3(View root, Object[] bindings) {
        // Mapping by index, btn_action becomes primaryButton, btn_back becomes secondaryButton,
        // tv_title becomes titleView, progress_list becomes loadingBar, recycler_view becomes
        // listView and toggle_keypad becomes refreshButton.
        super(root, (ImageButton) bindings[7], (ImageButton) bindings[3], (TextView) bindings[1], (ProgressBar) bindings[10], (RecyclerView) bindings[9], (ImageButton) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        synchronized(this) {
                // A single pending bit replaces the all-ones value from the initializer, which
                // runs first.
                mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // No slot is handled, so every notification returns false.
        return false;
    }
 
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
