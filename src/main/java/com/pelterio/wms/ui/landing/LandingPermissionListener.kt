/*
 * Handles the outcome of a single Dexter permission request made from the landing fragment. A
 * grant opens the room list screen, a permanent denial shows an error dialog, and a rationale
 * prompt lets the request go on.
 */
package com.pelterio.wms.ui.landing

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.utils.ViewUtils
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class LandingPermissionListener(val fragment: LandingFragment) : PermissionListener {
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
        // Continuing at once skips any explanation step and lets the permission request proceed.
        token.continuePermissionRequest()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // The argument key and its value are both the literal "location".
        fragment.findNavController().navigate(R.id.gotoRoomListFragment, bundleOf("location" to "location"))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // A denial that is not permanent does nothing, so the user can be asked again later.
        if (response.isPermanentlyDenied) {
            ViewUtils.showErrorDialog(fragment.context)
        }
    }
}
