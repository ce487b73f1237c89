/*
 * Writes a downloaded label PDF to external storage once Dexter reports the permission result,
 * then asks the owning screen to open it. The response body is streamed in 4096-byte chunks into a
 * file whose path is stored on the fragment. Mode 0 casts to BatchDetailsFragment and uses the
 * public Pictures directory. Any other mode casts to ScanDetailsFragment and uses the Documents
 * directory. If any permission was permanently denied, ViewUtils.showPermissionDialog is called.
 */
package com.pelterio.wms.ui.batch

import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.pelterio.wms.R
import com.pelterio.wms.ui.scandetails.PrintPermissionErrorListener
import com.pelterio.wms.ui.scandetails.ScanDetailsFragment
import com.pelterio.wms.utils.ViewUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class PrintLabelPermissionListener(
    private val fragment: Fragment,
    private val printLabelSuccess: ResponseBody,
    private val mode: Int
) : MultiplePermissionsListener{
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        when(mode){
            // Both modes continue the request without showing a rationale of their own.
            0->{token.continuePermissionRequest()}
            else->{
                token.continuePermissionRequest()
            }
        }

    }


    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        when(mode){
            0->{
                // Nothing is written unless every requested permission was granted.
                if (report.areAllPermissionsGranted()) {
                    // save the downloaded label PDF, then open it
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    val openPdf = PermissionErrorListener(fragment as BatchDetailsFragment)
                    BatchDetailsFragment.selectedItems
                    // An IOException while creating or writing the file is caught below and a
                    // short message is shown, and the label is then not opened.
                    try {
                        val separator = File.separator
                        // If mkdirs fails, opening the stream below throws FileNotFoundException,
                        // which is an IOException, so the catch shows the message instead of
                        // opening anything.
                        val checkDirectory = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                                    + separator + "Android/data/com.pelterio.wms/files/Pictures"
                        )
                        if (!checkDirectory.exists()) {
                            checkDirectory.mkdirs()
                        }
                        // The file name is fixed, and FileOutputStream truncates without append,
                        // so each label overwrites the previous one at the same path.
                        fragment.tempFile = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                                    + separator + "Android/data/com.pelterio.wms/files/Pictures" + separator + "PrintLabel Pdf"
                        )

                        try {
                            val data = ByteArray(4096)
                            printLabelSuccess.contentLength()
                            input = printLabelSuccess.byteStream()
                            output = FileOutputStream((fragment.tempFile!!))
                            while (true) {
                                // read returns up to 4096 bytes, or -1 at end of stream, and only
                                // the bytes read are written. For example, a 10000-byte body is
                                // written as 4096, 4096 and 1808.
                                val bytes = input.read(data)
                                if (bytes == -1) break
                                output.write(data, 0, bytes)
                            }
                            // This is called before flush and close. FileOutputStream has no
                            // buffer of its own, so every byte is already in the file when it
                            // opens.
                            openPdf.openPdf()
                            output.flush()
                        } finally {
                            // Both streams are closed even when reading or writing throws. The ?.
                            // calls cover a failure before either stream was assigned.
                            input?.close()
                            output?.close()
                        }
                    } catch (ex: IOException) {
                        //failed
                        fragment.context?.let {
                            // The message appears only while the fragment still has a context.
                            Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }
                    }
                }
                // This is checked whatever the grant result above, so a permanent denial always
                // reaches the dialog.
                if (report.isAnyPermissionPermanentlyDenied) {
                    ViewUtils.showPermissionDialog(fragment.context)
                }
            }
            else->{
                // Follows the same steps as mode 0, but writes to ScanDetailsFragment's file field
                // under the Documents directory. The subfolder text is identical.
                if (report.areAllPermissionsGranted()) {
                    // save the downloaded label PDF, then open it
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    val printedLabel = PrintPermissionErrorListener(fragment as ScanDetailsFragment)
                    ScanDetailsFragment.pendingScans
                    try {
                        val separator = File.separator
                        val checkDirectory = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
                                    + separator + "Android/data/com.pelterio.wms/files/Pictures"
                        )
                        if (!checkDirectory.exists()) {
                            checkDirectory.mkdirs()
                        }
                        fragment.file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                                    + separator + "Android/data/com.pelterio.wms/files/Pictures" + separator + "PrintLabel Pdf"
                        )

                        try {
                            val data = ByteArray(4096)
                            printLabelSuccess.contentLength()
                            input = printLabelSuccess.byteStream()
                            output = FileOutputStream((fragment.file!!))
                            while (true) {
                                val bytes = input.read(data)
                                if (bytes == -1) break
                                output.write(data, 0, bytes)
                            }
                            // As in mode 0, the label is opened before the streams are flushed and
                            // closed.
                            printedLabel.openPrintedLabel()
                            output.flush()
                        } finally {
                            input?.close()
                            output?.close()
                        }
                    } catch (ex: IOException) {
                        //failed
                        fragment.context?.let {
                            // The message is shown only while a context exists, and the label is
                            // not opened.
                            Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied) {
                    ViewUtils.showPermissionDialog(fragment.context)
                }
            }
        }

    }
}
