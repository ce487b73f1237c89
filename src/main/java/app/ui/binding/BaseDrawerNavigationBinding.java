/*
 * Holds a drawer, its navigation view and a bottom navigation bar as final fields, and inflates
 * activity_main_v2 into a binding of this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.m_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class BaseDrawerNavigationBinding extends m_2 {

    public final BottomNavigationView bottomNavigation;

    public final DrawerLayout drawer;

    public final NavigationView navigationView;

    public static final int DEFAULT_VALUE = 0;


    public BaseDrawerNavigationBinding(View rootView, BottomNavigationView bottomNavigation, DrawerLayout drawer, NavigationView navigationView) {
        super(rootView, 0, null);
        this.bottomNavigation = bottomNavigation;
        this.drawer = drawer;
        this.navigationView = navigationView;
    }

    /**
     * A null parent with attachToParent false leaves the inflated root outside any view group, so
     * the caller must attach it, for example by making it an activity's content view.
     */
    public static BaseDrawerNavigationBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.activity_main_v2, null, false);
    }
}
