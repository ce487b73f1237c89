/*
 * Loads the print options from the view model and opens the multi-selection dialog with them,
 * passed under the "title" and "items" keys.
 */
package com.pelterio.wms.ui.inventory

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R

suspend fun InventoryOperationsFragment.showPrintOptions() {

    val items = viewModel.loadPrintOptions()

    val bundle = bundleOf(
        "title" to getString(R.string.print_options_string),
        "items" to ArrayList(items)
    )

    findNavController().navigate(R.id.multiSelectionDialogFragment, bundle)

}
