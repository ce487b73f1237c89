/*
 * Binds the main screen, whose root is a DrawerLayout. The constructor casts a nine-slot view
 * array, keeps five views in MainDrawerBinding's fields and checks the other four only by cast. It
 * then clears the root's tag, sets bit 1 and calls i(). Nothing is bound to data: a() only clears
 * the flags, c() reports whether any are pending and g() marks none.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelterio.wms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding extends MainDrawerBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put((R.id.coordinator),
                1);
        // Keys map to indexes 1 to 8, and index 0, the DrawerLayout, has no entry. The 9 passed to
        // f below is one past the highest index.
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put((R.id.toolbarText),
                3);
        VIEW_IDS.put(R.id.navIcon, 4);
        VIEW_IDS.put((R.id.menuButton),
                5);
        VIEW_IDS.put((R.id.contentFrame),
                6);
        VIEW_IDS.put(R.id.bottomNav, 7);
        VIEW_IDS.put(R.id.navigationView,
                8);
    }

    public MainActivityBinding(View rootView) {
        this(rootView, f(rootView, 9, VIEW_IDS));
    }

    private MainActivityBinding(View rootView, Object[] bindings) {

        // Index 4 becomes navIcon, 5 menuButton, 7 bottomNav and 3 titleText. A view of another
        // type at any index cast here throws ClassCastException.
        super(rootView, (ImageView) bindings[4], (DrawerLayout) bindings[0],
                (ImageView) bindings[5], (BottomNavigationView) bindings[7],
                (TextView) bindings[3]);

        // views without a field are only checked for their type
        RelativeLayout coordinator = (RelativeLayout) bindings[1];
        FrameLayout contentFrame = (FrameLayout) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[2];
        NavigationView navigationView = (NavigationView) bindings[8];
        drawerLayout.setTag(null);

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
