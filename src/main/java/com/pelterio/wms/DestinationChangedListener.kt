/*
 * Shows the bottom navigation bar only on destinations whose id matches one of that bar's menu
 * item ids, and hides it on every other destination.
 */
package com.pelterio.wms

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener(private val activity: MainActivity): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val visibleScreens = activity.binding.bottomNavigation.menu.children.any { menuItem ->
            destination.id == menuItem.itemId
        }
        if (visibleScreens) {
            activity.binding.bottomNavigation.visibility = View.VISIBLE
        } else {
            // GONE also frees the bar's layout space, unlike INVISIBLE, and an empty menu always
            // lands here.
            activity.binding.bottomNavigation.visibility = View.GONE
        }
    }
}
