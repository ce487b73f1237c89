/*
 * Bottom-sheet button handler for MainActivity. Mode 0 creates a timestamped JPEG path in the
 * app's private "profile" directory and shares it through a FileProvider. It then starts a camera
 * capture that writes there, under request code 1111. Any other mode opens the gallery picker
 * under request code 2222, and both paths close the sheet.
 */
package com.pelterio.wms

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import holder.ActivityHolder
import java.io.File
import java.util.Calendar

class PhotoSourceListener(
    private val activity: MainActivity,
    private val bottomSheet: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // the shared holder is pointed at the activity currently handling this tap
                if (ActivityHolder.instance?.activity !== activity) {
                    ActivityHolder.instance = ActivityHolder(activity)
                }
                // The check just above guarantees a non-null instance here.
                val holder = ActivityHolder.instance!!
                val cw = ContextWrapper(holder.activity as MainActivity)
                val directory: File = cw.getDir("profile", Context.MODE_PRIVATE)
                if (!directory.exists())
                    directory.mkdir()
                // The name is main_ plus the current epoch milliseconds, for example
                // main_1234567890123.jpg, so successive captures get distinct files.
                val photoFile = File(
                    directory,
                    "main_" + Calendar.getInstance().timeInMillis + ".jpg"
                )
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // configured provider whose paths cover the directory.
                val photoURI = FileProvider.getUriForFile(
                    activity,
                    "com.pelterio.wms.provider",
                    photoFile
                )

                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // These front-camera hints are not standard intent extras, and a camera app that
                // ignores them opens its default lens.
                intentCamera.putExtra("android.intent.extras.CAMERA_FACING", 1)
                intentCamera.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                intentCamera.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)

                activity.startActivityForResult(intentCamera, 1111)
                bottomSheet.dismiss()
            }

            else -> {
                val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                activity.startActivityForResult(pickIntent, 2222);
                bottomSheet.dismiss()
            }
        }
    }
}
