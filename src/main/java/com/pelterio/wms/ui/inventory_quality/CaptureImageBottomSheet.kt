/*
 * Two result launchers are created with the sheet: the camera one yields a preview bitmap, and the
 * gallery one yields a content URI that is decoded into a bitmap. Both routes end in deliver,
 * which writes the file, copies the check with that path and closes the sheet. A cancelled pick
 * leaves the sheet open.
 */
package com.pelterio.wms.ui.inventory_quality

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelterio.wms.data.model.QualityCheckData
import com.pelterio.wms.data.model.order.QualityCheck
import java.io.File

/**
 * Takes a picture for one check from the camera or the gallery, stores it as a PNG in the cache
 * and hands back the check with that file as its image.
 */
class CaptureImageBottomSheet(
    private val check: QualityCheck?,
    private val onCaptured: (QualityCheck) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Registered as a property so it exists before the fragment starts. A null bitmap from a
     * cancelled capture is skipped.
     */
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { it?.let(::deliver) }
    /**
     * A null URI, a stream that cannot be opened, or data BitmapFactory cannot decode ends the
     * chain with null, so nothing is delivered.
     */
    private val gallery = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }?.let(::deliver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "Camera"; setOnClickListener { camera.launch(null) } })
            addView(Button(context).apply {
                text = "Gallery"
                setOnClickListener { gallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
            })
        }

    private fun deliver(bitmap: Bitmap) {
        val file = File.createTempFile("check", ".png", requireContext().cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        (check as? QualityCheckData)?.copy(image = file.absolutePath)?.let(onCaptured)
        dismiss()
    }

    companion object {
        const val TAG = "CaptureImageBottomSheet"
    }
}
