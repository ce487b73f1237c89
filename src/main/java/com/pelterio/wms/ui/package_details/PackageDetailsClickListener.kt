/*
 * Dispatches a click on the package details screen by the kind given at construction: 0 prints the
 * package, 1 returns the current package to the previous screen, and any other kind just navigates
 * up.
 */
package com.pelterio.wms.ui.package_details

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PackageDetailsClickListener(
    private val fragment: PackageDetailsFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // printPackage runs on Dispatchers.IO within the fragment's lifecycleScope, so it is
            // cancelled when that lifecycle is destroyed.
            0 -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.printPackage()
            }

            1 -> {

                // The result is set before navigating up, so the previous screen's listener for
                // "pack_frag_result" can read the package under "package_arg".
                fragment.parentFragmentManager.setFragmentResult(
                    "pack_frag_result",
                    bundleOf("package_arg" to fragment.viewModel.pack)
                )
                fragment.findNavController().navigateUp()
            }

            else -> fragment.findNavController().navigateUp()
        }
    }
}
