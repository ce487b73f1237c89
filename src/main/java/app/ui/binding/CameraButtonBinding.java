/*
 * Binding for a ConstraintLayout-rooted layout with no bound variables. The constructor collects
 * the views listed in VIEW_ID_MAP and marks itself dirty once, and a() only clears the flag
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraButtonBinding extends BaseViewBinding {

    /**
     * Maps view ids to slots in the bindings array. The count 3 passed in the public constructor
     * is one more than the highest slot, 2.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131297374, 1);
        VIEW_ID_MAP.put(2131296712, 2);
    }
    public long mDirtyFlags = -1L;

    public CameraButtonBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 3, VIEW_ID_MAP));
    }

    private CameraButtonBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
