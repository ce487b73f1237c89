/*
 * Reports the chosen image source back to the previous screen. Action type 0 sends camera and any
 * other value sends gallery, both under the image_picker_result key with the fragment's pickerTag,
 * so a listener can tell which picker answered.
 */
package app.imagepicker

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.ui.image_picker.ImagePickerFragment
import tasks.BundleUtils

class ImagePickerClickListener(val f: ImagePickerFragment, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                f.parentFragmentManager.setFragmentResult(
                    "image_picker_result",BundleUtils.bundleOf(
                        "image_picker_result_value" to "camera",
                        "image_picker_tag" to f.pickerTag
                    )
                )
                // The result is posted before navigating up so it is already set when the previous
                // screen returns.
                f.findNavController().navigateUp()
            }

            else -> {
                f.parentFragmentManager.setFragmentResult(
                    "image_picker_result",BundleUtils.bundleOf(
                        "image_picker_result_value" to "gallery",
                        "image_picker_tag" to f.pickerTag
                    )
                )
                f.findNavController().navigateUp()
            }
        }
    }

}
