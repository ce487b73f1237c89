/*
 * Finds nine views under the root, passes only the icon image to IconBinding, and keeps a dirty
 * flag that a() clears and c() reports. The other slots are cast into locals, which checks their
 * types without storing them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

public final class ScrollDetailAltBinding extends IconBinding {

    /**
     * Eight ids take slots 1 to 8; slot 0 has no entry and is cast to a ScrollView, which is why
     * the lookup asks for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.start_line, 2);
        sViewsWithIds.put(R.id.image_one, 3);
        sViewsWithIds.put(R.id.end_line, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.arrow_right, 7);
        sViewsWithIds.put(R.id.center_line, 8);
    }

    public long mDirtyFlags = -1;

    public ScrollDetailAltBinding(View rootView) {
        this(rootView, f(rootView, 9, sViewsWithIds));
    }

    // Maps the views once and hands them to the super call
    private ScrollDetailAltBinding(View rootView, Object[] indicesIds) {
        super(rootView, (AppCompatImageView) indicesIds[5]);
        // Slot numbers, not local names, decide which view each local gets: slot 6 is
        // subtitle_view and slot 8 center_line in the map. A view of another type throws
        // ClassCastException; a null slot passes.
        Guideline imageOne = (Guideline) indicesIds[3];
        AppCompatTextView startLine = (AppCompatTextView) indicesIds[6];
        AppCompatTextView subtitleView = (AppCompatTextView) indicesIds[8];
        AppCompatImageView endLine = (AppCompatImageView) indicesIds[7];
        Guideline centerLine = (Guideline) indicesIds[2];
        Toolbar arrowRight = (Toolbar) indicesIds[4];
        Guideline textView = (Guideline) indicesIds[1];
        ((ScrollView) indicesIds[0]).setTag(null);
        m(rootView);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            // The test and return share the lock that a() and the constructor use, so a concurrent
            // reset cannot land between them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int fieldId, int state) {
        return false;
    }

}
