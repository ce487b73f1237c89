/*
 * Binds the card-and-preview layout, and its only work is tinting the card. The constructor takes
 * the card and PreviewView out of the bindings array and sets bit 0x1. The first a() pass sees
 * that bit and calls ViewUtils.tintCardPrimary with TRUE. No method in the class sets the bit
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelterio.wms.utils.ViewUtils;

public final class CameraToolbarBinding extends CameraCardBaseBinding {

    /**
     * The constructor casts slot 1 to the card and slot 2 to the PreviewView by position, and the
     * count 9 covers slots 0 through 8.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131297374, 2);
        VIEW_ID_MAP.put(2131297322, 3);
        VIEW_ID_MAP.put(2131296392, 4);
        VIEW_ID_MAP.put(2131297136, 5);
        VIEW_ID_MAP.put(2131296988, 6);
        VIEW_ID_MAP.put(2131297130, 7);
        VIEW_ID_MAP.put(2131297213, 8);
    }
    public long mDirtyFlags = -1L;
    public CameraToolbarBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 9, VIEW_ID_MAP));
    }

    private CameraToolbarBinding(View view, Object[] bindings) {
        super(view,(CardView) bindings[1] ,(PreviewView) bindings[2] );
        this.cardView.setTag(null);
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
        // Snapshot and clear happen under one lock, so a flag set concurrently either lands in
        // this pass or stays for the next.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                    ViewUtils.tintCardPrimary(this.cardView, Boolean.TRUE);
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
