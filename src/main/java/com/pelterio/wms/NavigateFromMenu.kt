/*
 * Carries out a drawer menu choice after a 400 ms pause. Most items navigate the activity's
 * controller, logout clears the stored login and opens the login screen, and quality control opens
 * only when its preference is on. Any other item id does nothing.
 */
package com.pelterio.wms

import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import com.pelterio.wms.ui.activity.LoginActivity
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.delay

suspend fun navigateFromMenu(menuItem: MenuItem, activity: MainActivity) {
    // Because the function suspends, it must run in a coroutine, and the pause does not block its
    // thread.
    delay(400)
    when (menuItem.itemId) {
        R.id.sub_shipping_activity_screen -> {
            activity.navController.navigate(R.id.shipping_activity_screen)
        }
        R.id.stockReconciliationFragment -> {
            activity.navController.navigate(R.id.inventoryFragment)
        }
        R.id.sub_menu_logout -> {
            PrefsManager.setFirstStatus(false)
            PrefsManager.editor.putString("access-token", null)
            PrefsManager.editor.apply()
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            // Finishing removes this activity from the back stack, so Back from the login screen
            // does not return here.
            activity.finish()
        }
        R.id.orderRouteListFragment -> {
            activity.navController.navigate(R.id.orderRouteListFragment)
        }
        R.id.menu_item_quality_control -> {
            // The flag defaults to false, so a missing preference shows the disabled toast.
            if (PrefsManager.prefs.getBoolean(
                    "quality_module",
                    false
                )
            ) {
                activity.navController.navigate(R.id.inventoryQualityListFragment)
            } else {
                val toast = Toast.makeText(
                    activity,
                    activity.getString(R.string.dialog_action_disable), Toast.LENGTH_LONG
                )
                toast.show()
            }

        }
        R.id.menu_allocation_stock -> {
            activity.navController.navigate(R.id.productsToAllocationFragment)
        }
        R.id.menu_scan_stock -> {
            activity.navController.navigate(R.id.menu_rfid_and_change_status)
        }
    }
}
