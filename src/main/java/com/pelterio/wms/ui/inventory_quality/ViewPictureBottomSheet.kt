/*
 * Builds an ImageView that adjusts its bounds and lets Glide load the check's image into it. A
 * null or empty image leaves it blank.
 */
package com.pelterio.wms.ui.inventory_quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.utils.PrefsManager
import java.io.File

/** Shows the picture of one check: a server path (containing "/web") or a file on the device. */
class ViewPictureBottomSheet(private val check: QualityCheck?) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            val url = check?.image
            if (!url.isNullOrEmpty()) {
                // substring(1) drops the first character, so "/web/a.png" becomes "web/a.png" and
                // is appended to the stored server URL. Any other path is loaded as a local File.
                Glide.with(this).load(if (url.contains("/web")) PrefsManager.getServerUrl() + url.substring(1) else File(url)).into(this)
            }
        }

    companion object {
        const val TAG = "ViewPictureBottomSheet"
    }
}
