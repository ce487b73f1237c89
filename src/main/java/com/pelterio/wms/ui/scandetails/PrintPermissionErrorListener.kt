/*
 * Shows a short permission-denied toast when a Dexter permission request fails, and separately
 * opens the fragment's label file in an external PDF viewer.
 */
package com.pelterio.wms.ui.scandetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.pelterio.wms.R
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class PrintPermissionErrorListener (private val fragment: ScanDetailsFragment): PermissionRequestErrorListener {
    override fun onError(error: DexterError?) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.permission_denied),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    fun openPrintedLabel() {
        // The file is exposed as a content URI from the FileProvider with this authority, so
        // fragment.file must be non-null and lie under a path that provider shares.
        val pdfUri: Uri = FileProvider.getUriForFile(
            fragment.context!!,
            "com.pelterio.wms.android.fileprovider", fragment.file!!
        )
        val pdfOpenIntent = Intent()
            pdfOpenIntent.action = Intent.ACTION_VIEW
            // The read grant lets the receiving viewer open the content URI.
            pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pdfOpenIntent.setDataAndType(pdfUri, "application/pdf")
        // With no installed app that handles application/pdf, the label is not opened.
        try {
            fragment.startActivity(pdfOpenIntent)
        } catch (e: ActivityNotFoundException) {
        }
        // This toast is shown whether or not a viewer was started.
        Toast.makeText(fragment.context,
            fragment.getString(R.string.su_batch_number) + "PrintLabel" + fragment.getString(R.string.success_label_doesnot_exist), Toast.LENGTH_SHORT).show()
    }
}
