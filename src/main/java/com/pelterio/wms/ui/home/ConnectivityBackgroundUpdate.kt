/*
 * Sets the home screen's icon background to one of two drawables, depending on whether
 * NetworkManager reports the device as online.
 */
package com.pelterio.wms.ui.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelterio.wms.R
import com.pelterio.wms.utils.NetworkManager

suspend fun HomeFragmentV2.updateConnectivityBackground(context: Context) {

    val isInternetAvailable = NetworkManager.isOnline(context); // Get current internet status

    // After onDestroyView, binding!! or requireContext throws; runCatching discards that failure,
    // so nothing is updated and the caller is not interrupted.
    runCatching {
        val background = if (isInternetAvailable) {
            R.drawable.list_item_bg
        } else {
            R.drawable.list_item_bg_secondary // Change to another drawable
        }

        // Update background safely
        binding!!.iconView.background = ContextCompat.getDrawable(requireContext(), background)
    }
}
