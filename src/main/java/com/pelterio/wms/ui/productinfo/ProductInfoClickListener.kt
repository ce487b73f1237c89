/*
 * Handles taps for the product info screen, with the behaviour chosen by kind: 0 prints, 1 opens
 * product details with the current product id and scanned barcode, and any other value dismisses a
 * dialog. The listener must be the type that kind's branch casts it to.
 */
package com.pelterio.wms.ui.productinfo

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductInfoClickListener(
    val listener: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = listener as ProductInfoFragment
                // Runs on Dispatchers.IO within the fragment's lifecycleScope, so the print is
                // cancelled if that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.print()
                }
            }
            1 -> {
                val fragment = listener as ProductInfoFragment
                fragment.findNavController().navigate(
                    R.id.action_productInfoFragment_to_productDetailsFragment,
                    bundleOf(
                        "productId" to fragment.viewModel.productId,
                        "barcode" to fragment.scanResult
                    )
                )
            }
            else -> {
                (listener as Dialog).dismiss()
            }
        }
    }
}
