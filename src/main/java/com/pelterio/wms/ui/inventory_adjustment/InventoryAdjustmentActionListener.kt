/*
 * Serves several buttons of the adjustment screen, and the constructor's type chooses the action.
 * Type 0 goes back, 1 hides the keyboard and opens the barcode screen, 2 asks for camera
 * permission through Dexter and leaves the outcome to CameraPermissionListener, and any other
 * value clears the view model.
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.karumi.dexter.Dexter
import com.pelterio.wms.utils.ViewUtils

class InventoryAdjustmentActionListener(val fragment: InventoryAdjustmentFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            1 -> {
                ViewUtils.hideKeyboard(fragment.requireActivity())
                fragment.findNavController().navigate(R.id.aj_frag_barcode_frag)
            }

            2 -> {
                Dexter.withContext(fragment.context)
                    .withPermission(android.Manifest.permission.CAMERA)
                    .withListener(CameraPermissionListener(fragment)).check()
            }

            else -> {
                // clear
                fragment.viewModel.clear()
            }
        }
    }
}
