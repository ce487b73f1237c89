/*
 * Handles the outcome of the camera permission check started from the adjustment screen. A grant
 * opens the camera screen through the fragment's navigation controller, a permanent denial shows
 * the error dialog, and a rationale request just lets the request go on.
 */
package com.pelterio.wms.ui.inventory_adjustment

import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.pelterio.wms.utils.ViewUtils

class CameraPermissionListener(val fragment: InventoryAdjustmentFragment) :
    PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        fragment.findNavController().navigate(R.id.aj_frag_camera_frag)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // A denial that is not permanent is ignored here and shows no message.
        if (response.isPermanentlyDenied) {
            ViewUtils.showErrorDialog(fragment.context)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken,
    ) {
        token.continuePermissionRequest()
    }
}
