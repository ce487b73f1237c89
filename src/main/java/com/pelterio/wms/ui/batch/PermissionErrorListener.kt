/*
 * Reports Dexter permission-request errors with a short toast. openPdf opens the fragment's
 * tempFile as a PDF through a FileProvider content URI and then shows a downloaded message.
 * openPdf needs an attached fragment and a non-null tempFile, since both are asserted.
 */
package com.pelterio.wms.ui.batch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.pelterio.wms.R
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class PermissionErrorListener(val fragment: BatchDetailsFragment) : PermissionRequestErrorListener {
    override fun onError(error: DexterError?) {
        Toast.makeText(fragment.context, fragment.getString(R.string.permission_err), Toast.LENGTH_SHORT).show()
    }

    fun openPdf() {
        val fragment = fragment
        // The authority must match a FileProvider declared in the app manifest, or getUriForFile
        // throws.
        val pdfPath = "com.pelterio.wms.android.fileprovider"

        val photoURI = FileProvider.getUriForFile(
            fragment.context!!,
            pdfPath,
            fragment.tempFile!!
        )
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The read grant lets the receiving viewer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(photoURI, "application/pdf")
        // With no installed app that handles PDFs, the label is not opened.
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        // The toast appears whether or not a viewer was opened. Its text joins the two strings
        // around "PrintLabel" without spaces.
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.barcode) + "PrintLabel" + fragment.getString(R.string.is_downloaded),
            Toast.LENGTH_SHORT
        ).show()
    }
}
