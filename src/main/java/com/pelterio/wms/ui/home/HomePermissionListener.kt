/*
 * Responds to a Dexter camera-permission check for one of the two home fragments, chosen by mode.
 * Mode 0 expects a HomeFragment and any other value expects a HomeFragmentV2; passing the other
 * type makes the cast throw. On grant, both modes open the QR scanner screen. On permanent denial,
 * mode 0 shows an error dialog. A rationale request in either mode simply continues the permission
 * request.
 */
package com.pelterio.wms.ui.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.utils.ViewUtils
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class HomePermissionListener(
    private val fragment: Fragment,
    private val mode: Int
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        when (mode) {
            0 -> (fragment as HomeFragment).apply {
                // If scanHelper is null, a mode-0 grant does nothing.
                scanHelper?.let { helper ->
                    val navController = helper.navController
                    // The helper is registered as a destination listener before navigating, so it
                    // is notified of the move to the scanner destination.
                    navController.addOnDestinationChangedListener(helper)
                    navController.navigate(R.id.action_homeFragment_to_qrScannerFragment)
                }
            }

            else -> (fragment as HomeFragmentV2).apply {
                findNavController().navigate(
                    R.id.action_homeFragment_to_qrScannerFragment
                )
            }
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        when (mode) {
            // A denial that is not permanent shows nothing, and mode 1 ignores every denial.
            0 -> if (response.isPermanentlyDenied) {
                ViewUtils.showErrorDialog((fragment as HomeFragment).context)
            }

            else -> {}
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        when (mode) {
            0 -> token.continuePermissionRequest()
            else -> token.continuePermissionRequest()
        }
    }
}
