/*
 * Serves the buttons of the operation screen, and the constructor's type chooses the action. Types
 * 0 and 1 check the view model's ids, show an error dialog for the first one missing, and
 * otherwise call the fragment's relocate or adjust. Types 2 and 3 both post a "close" result under
 * "aj_frag_result" to the parent fragment manager and go back, and any other value opens the
 * camera screen.
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R

class InventoryAdjustmentOperationClickListener(
    val fragment: InventoryAdjustmentOperationFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The product is checked first, so when both ids are missing only the product
                // message shows.
                if (fragment.viewModel.productId == null) {
                    fragment.showErrorDialog("Please Enter Valid Product")
                } else if (fragment.viewModel.relocationLocationId == null) {
                    fragment.showErrorDialog("Please Enter Relocation Location")
                } else {
                    // A note of only spaces is skipped, which leaves any earlier remark in place;
                    // otherwise the trimmed text is stored.
                    if (!fragment.binding.noteInput.text?.trim().isNullOrEmpty()) {
                        fragment.viewModel.remark =
                            fragment.binding.noteInput.text?.trim().toString()
                    }
                    // quantityId is reset to null before relocate, so a count set by an earlier
                    // adjust does not stay in the view model.
                    fragment.viewModel.quantityId = null
                    fragment.relocate()
                }
            }

            1 -> {
                if (fragment.viewModel.productId == null) {
                    fragment.showErrorDialog("Please Enter Valid Product")
                } else if (fragment.viewModel.locationId == null) {
                    fragment.showErrorDialog("Please Enter Valid Location")
                } else {
                    // The check uses the trimmed text. Text that is not a whole number,
                    // spaces only included, is refused; "12" gives 12.
                    val quantity = fragment.binding.inputField.text?.trim().toString().toIntOrNull()
                    if (quantity != null) {
                        fragment.viewModel.quantityId = quantity
                        fragment.adjust()
                    } else {
                        fragment.showErrorDialog("Please Enter valid counted value")
                    }
                }
            }

            2 -> {
                // The result is set before navigateUp so the parent's listener for this key can
                // receive it.
                fragment.parentFragmentManager.setFragmentResult(
                    "aj_frag_result",
                    bundleOf("result" to "close")
                )
                fragment.findNavController().navigateUp()
            }

            3 -> {
                fragment.parentFragmentManager.setFragmentResult(
                    "aj_frag_result",
                    bundleOf("result" to "close")
                )
                fragment.findNavController().navigateUp()
            }

            else -> {
                fragment.findNavController().navigate(R.id.aj_frag_camera_frag)
            }
        }
    }
}
