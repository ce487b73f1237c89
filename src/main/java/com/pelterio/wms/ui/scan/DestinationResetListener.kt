/*
 * Waits for the navigation controller to come back to the destination that was current when this
 * listener was built. Then, if the scan screen's shared status is "OK", it passes the shared data
 * to homeHolder, clears both shared fields and unregisters itself.
 */
package com.pelterio.wms.ui.scan

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationResetListener(
    val navController: NavController,
    private val homeHolder: (String?) -> Unit
) : NavController.OnDestinationChangedListener {

    // Registered before the start destination is stored, so the immediate first callback sees no start id
    init {
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Captured once at construction and compared against the current destination on every change.
     */
    private val startDestinationId = navController.currentDestination?.id

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        val currentDest = navController.currentDestination?.id

        if (startDestinationId == currentDest) {

            if (BarcodeScanFragment.scanStatus.equals("OK", ignoreCase = true)) {
                val data = BarcodeScanFragment.scanData
                homeHolder(data)
                BarcodeScanFragment.scanStatus = ""
                BarcodeScanFragment.scanData = ""
                navController.removeOnDestinationChangedListener(this)
            }
        }
    }
}
