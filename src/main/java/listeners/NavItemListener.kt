package listeners

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

/** Hands a bottom-bar selection to the screen's drawer handler, so both bars share one routing. */
class NavItemListener(val target: Any, val kind: Int) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        (target as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(item)
}
