/*
 * Finds nine views under the root, passes a DrawerLayout, a bottom navigation bar, two images and
 * a text view to MainDrawerBinding, and keeps a dirty flag that a() clears and c() reports. The
 * other four views are only type-checked by casts in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class DrawerHomeBinding extends MainDrawerBinding {

    /**
     * Ids take slots 1 to 8, so with slot 0, which has no entry, the lookup needs 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.user_view, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
        sViewsWithIds.put(R.id.navigation_view, 8);
    }

    public long mDirtyFlags = -1;

    public DrawerHomeBinding(View rootView) {
        this(rootView, f(rootView, 9, sViewsWithIds));
    }

    // Maps the views once and hands them to the super call
    private DrawerHomeBinding(View rootView, Object[] igIndices) {
        // Slot 5 (icon) and slot 4 (menu) go in as ImageViews, slot 0 as the DrawerLayout, slot 7
        // as the bottom navigation and slot 3 (user_view) as the TextView.
        super(rootView, (ImageView) igIndices[5], (DrawerLayout) igIndices[0], (ImageView) igIndices[4], (BottomNavigationView) igIndices[7], (TextView) igIndices[3]);
        // Each cast throws ClassCastException if the view in that slot is of another type; a null
        // slot passes.
        RelativeLayout drawerContent = (RelativeLayout) igIndices[1];
        FrameLayout searchView = (FrameLayout) igIndices[6];
        Toolbar toolbar = (Toolbar) igIndices[2];
        NavigationView navigationView = (NavigationView) igIndices[8];
        drawerLayout.setTag(null);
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
