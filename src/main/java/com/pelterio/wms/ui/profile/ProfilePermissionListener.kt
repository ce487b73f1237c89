/*
 * Handles the outcome of a Dexter multi-permission check. If every permission is granted, it opens
 * a bottom sheet with camera, gallery and cancel buttons. If any permission is permanently denied,
 * it shows an error dialog instead.
 */
package com.pelterio.wms.ui.profile

import android.view.View
import com.pelterio.wms.DismissClickListener
import com.pelterio.wms.MainActivity
import com.pelterio.wms.PhotoSourceListener
import com.pelterio.wms.R
import com.pelterio.wms.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ProfilePermissionListener(
    private val fragment: ProfileFragment,
    view: View
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // The fragment must be attached to a MainActivity, which hosts the sheet and is passed
            // to both photo-source listeners.
            val activity = (fragment.activity as MainActivity?)!!
            val builder = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.bottom_sheet_photo_source, null)
            view.findViewById<View>(R.id.btnOpenCamera).setOnClickListener(
                PhotoSourceListener(activity, builder, 0)
            )
            view.findViewById<View>(R.id.btnOpenGallery).setOnClickListener(
                PhotoSourceListener(activity, builder, 1)
            )
            view.findViewById<View>(R.id.btnCancel).setOnClickListener(DismissClickListener(builder))
            builder.setContentView(view)
            builder.show()
        }
        // This is tested apart from the grant check, so a mix of granted and permanently denied
        // permissions shows only the dialog.
        if (report.isAnyPermissionPermanentlyDenied()) {
            ViewUtils.showErrorDialog(fragment.context!!)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest?>,
        token: PermissionToken
    ) {
        // The system request goes on at once without a rationale being shown.
        token.continuePermissionRequest()
    }
}
