/*
 * Finds a drawer, bottom navigation bar and navigation view in three slots, passes them to
 * BaseDrawerNavigationBinding, and keeps a dirty flag that a() clears and c() reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class DrawerNavigationBinding extends BaseDrawerNavigationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bottom_navigation_view takes slot 1 and navigation_view slot 2; slot 0 has no entry and
        // is cast to the DrawerLayout.
        sViewsWithIds.put(R.id.bottom_navigation_view, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
    }

    public long mDirtyFlags = -1;

    public DrawerNavigationBinding(View rootView) {
        this(rootView, f(rootView, 3, sViewsWithIds));
    }

    // Maps the views once and hands them to the super call
    private DrawerNavigationBinding(View rootView, Object[] igIndices) {
        super(rootView, (BottomNavigationView) igIndices[1], (DrawerLayout) igIndices[0], (NavigationView) igIndices[2]);
        ((DrawerLayout) igIndices[0]).setTag(null);
        m(rootView);
        synchronized(this) {
            // Set under the lock after the initializer's -1, so c() returns true from construction
            // until a() resets the flag to 0.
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
            // Any nonzero value counts as dirty.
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
