/*
 * Binds a layout whose root is a ScrollView. Only the image at index 5 is kept, in
 * ImageBaseBinding's field, and the seven other views are checked only by cast. The constructor
 * sets bit 1 and calls i(). a() only clears the flags, c() reports whether any are pending and g()
 * marks nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public final class ScrollToolbarBinding extends ImageBaseBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Eight keys map to indexes 1 to 8, and index 0 is the ScrollView cast in the constructor.
        // The 9 passed to f below is one past the highest index.
        VIEW_IDS.put(2131297327, 1);
        VIEW_IDS.put(2131297241, 2);
        VIEW_IDS.put(2131296623, 3);
        VIEW_IDS.put(2131297322, 4);
        VIEW_IDS.put(2131296392, 5);
        VIEW_IDS.put(2131296696, 6);
        VIEW_IDS.put(2131296933, 7);
        VIEW_IDS.put(2131296920, 8);
    }

    public ScrollToolbarBinding(View rootView) {
        this(rootView, f(rootView, 9, VIEW_IDS));
    }

    private ScrollToolbarBinding(View rootView, Object[] bindings) {

        // If the view at index 5 is not an AppCompatImageView, this cast throws ClassCastException
        // before any of the other casts run.
        super(rootView, (AppCompatImageView) bindings[5]);

        // views without a field are only checked for their type
        Guideline formTopGuideline = (Guideline) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[6];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[8];
        AppCompatImageView logoImage = (AppCompatImageView) bindings[7];
        Guideline endGuideline = (Guideline) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[4];
        Guideline topGuideline = (Guideline) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);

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
