/*
 * Implements Dexter's single-permission listener with empty bodies, so a check that uses it
 * ignores grant, denial and rationale alike.
 */
package com.pelterio.wms.ui.home

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Responses are received and dropped, and no state is kept between callbacks.
 */
class EmptyPermissionListener: PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
    }
}
