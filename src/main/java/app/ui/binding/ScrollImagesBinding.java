/*
 * Takes a scroll view and four images directly and passes them to BaseScrollImagesBinding, with a
 * dirty flag that a() clears and c() reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ScrollImagesBinding extends BaseScrollImagesBinding {

    /**
     * Maps the four image ids to slots 1 to 4; this constructor receives the views instead of
     * looking them up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_first, 1);
        sViewsWithIds.put(R.id.image_second, 2);
        sViewsWithIds.put(R.id.image_third, 3);
        sViewsWithIds.put(R.id.image_fourth, 4);
    }

    /**
     * With no initializer it starts at Java's default 0, so c() returns false from construction
     * on.
     */
    public long mDirtyFlags;

    public ScrollImagesBinding(View rootView, ScrollView scrollView, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatImageView imageFourth) {
        super(rootView, scrollView, imageFirst, imageSecond, imageThird, imageFourth);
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
