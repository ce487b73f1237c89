/*
 * Handles a home-screen click in one of two ways, chosen by the mode given at construction. Mode 0
 * asks the hosting activity to set up its dialog views. Any other mode runs a Dexter
 * camera-permission check whose result goes to HomePermissionListener in mode 1, which opens the
 * QR scanner from HomeFragmentV2.
 */
package com.pelterio.wms.ui.home

import android.Manifest
import android.view.View
import com.pelterio.wms.DialogBaseActivity
import com.karumi.dexter.Dexter

class HomeClickListener(
    private val homeFragmentV2: HomeFragmentV2,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {

            0 -> homeFragmentV2.requireActivity().apply {
                // If the activity is not a DialogBaseActivity, a mode-0 click does nothing.
                if (this is DialogBaseActivity) {
                    initDialogViews()
                }
            }

            else -> Dexter.withContext(homeFragmentV2.requireContext())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(
                    HomePermissionListener(
                        fragment = homeFragmentV2,
                        mode = 1
                    )
                )
                .check()
        }

    }
}
