/*
 * Binds a camera screen whose root is a ConstraintLayout holding a card and a preview view. The
 * constructor casts the view array into CardPreviewBinding's fields, marks bit 1 dirty and calls
 * i(). a() takes and clears the flags under the lock and tints the card only when bit 1 was set.
 * c() reports whether any flag is pending, and g() marks nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.R;
import com.pelterio.wms.utils.ViewUtils;

public final class CameraBinding extends CardPreviewBinding {

    /**
     * Starts with every bit set, but the constructor replaces it with 1 before i() runs, and a()
     * resets it to 0.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // R.id.controls goes to index 2, the slot cast to PreviewView, and the 3 passed to f below
        // covers indexes 0 to 2.
        VIEW_IDS.put((R.id.controls),
                2);
    }

    public CameraBinding(View rootView) {
        this(rootView, f(rootView, 3, VIEW_IDS));
    }

    private CameraBinding(View rootView, Object[] bindings) {

        super(rootView, (CardView) bindings[1], (PreviewView) bindings[2]);

        cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        m(rootView);

        // rebind
        synchronized (this) {
            mDirtyFlags = 1;
        }

        i();
    }

    @Override
    public final void a() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.tintCardPrimary(cardView, Boolean.TRUE);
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
