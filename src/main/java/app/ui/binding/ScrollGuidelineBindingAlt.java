/*
 * Binds the same scrolling layout of toolbar, guidelines, image and captions as a separate type,
 * passing only slot 5, the image view, to ImageViewBindingBase. Nine slots are resolved through
 * the id table and cast one by one in the private constructor. A single long under this object's
 * lock holds the dirty state: c() tests it, a() zeroes it, and no view changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.m_2;

import com.pelterio.wms.R;

public final class ScrollGuidelineBindingAlt extends ImageViewBindingBase {

    /**
     * Ids fill slots 1 through 8; slot 0 has no id and is cast to the root ScrollView.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.guide_begin, 1);
        viewIdIndices.put(R.id.guide_left, 2);
        viewIdIndices.put(R.id.guide_top, 3);
        viewIdIndices.put(R.id.toolbar, 4);
        viewIdIndices.put(R.id.imageView, 5);
        viewIdIndices.put(R.id.imageTitle, 6);
        viewIdIndices.put(R.id.imageSubtitle, 7);
        viewIdIndices.put(R.id.imageTitle2, 8);
    }
    public long dirtyFlags = -1L;
    public ScrollGuidelineBindingAlt(View rootView) {
        // The count 9 spans slots 0 through 8.
        this(rootView, m_2.f(rootView, 9, viewIdIndices));
    }

    // The mapped views are resolved once and then shared by super() and the body
    private ScrollGuidelineBindingAlt(View rootView, Object[] bindings) {
        super(rootView, (AppCompatImageView) bindings[5]);
        AppCompatImageView iv = (AppCompatImageView)bindings[5];
        Guideline gl = (Guideline)bindings[3];
        AppCompatTextView tv = (AppCompatTextView)bindings[6];
        AppCompatTextView tv1 = (AppCompatTextView)bindings[8];
        AppCompatImageView iv1 = (AppCompatImageView)bindings[7];
        Guideline gl1 = (Guideline)bindings[2];
        Toolbar tb = (Toolbar)bindings[4];
        Guideline gl2 = (Guideline)bindings[1];
        ScrollView sv = (ScrollView) bindings[0];
        sv.setTag((Object)null);
        m(rootView);
        // Written as 1 under the lock before i(), overwriting the -1 that the initializer stored
        // once super() returned.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        i();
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
        // Clears the flags under the same lock as c(), so readers see the old value or 0.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
}
