/*
 * Holds the drawer layout, two image views, the bottom navigation and a title text for the main
 * screen's binding, passing 0 and null to m_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainDrawerBinding extends m_2 {

    public MainDrawerBinding(View rootView, ImageView navIcon,
                                DrawerLayout drawerLayout, ImageView navigationButton,
                                BottomNavigationView bottomNav, TextView titleText) {
        super(rootView, 0, null);
        this.navIcon = navIcon;
        this.drawerLayout = drawerLayout;
        // The navigationButton parameter is stored as menuButton, so callers reach that view under
        // the field's name.
        this.menuButton = navigationButton;
        this.bottomNav = bottomNav;
        this.titleText = titleText;
    }

    public static final int STATE_NONE = 0;
    public final ImageView navIcon;
    public final DrawerLayout drawerLayout;
    public final ImageView menuButton;
    public final BottomNavigationView bottomNav;
    public final TextView titleText;
}
