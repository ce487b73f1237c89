package com.pelterio.wms

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuItemListener(val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.initDialogViews()
        // Dispatchers.Main posts the navigation, so it runs after this callback has returned.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.navigateFromMenu(item, activity)
        }
        // Returning false tells the bar not to mark the tapped item as selected.
        return false
    }
}
