/*
 * Loads the available packages and, if there are any, opens the single-selection dialog listing
 * them; otherwise it only shows a short toast.
 */
package com.pelterio.wms.ui.inventory

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import kotlinx.coroutines.delay

suspend fun InventoryOperationsFragment.showPackageOptions() {
    val packages = viewModel.loadPackages()

    // A null list and an empty list both end here, so the dialog never opens without packages.
    if (packages.isNullOrEmpty()) {
        Toast.makeText(
            requireActivity(),
            getString(R.string.package_list_empty_string),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    // Convert packages to selection items
    val packageItems = packages.map { packageData ->
        Item(
            name = packageData.name ?: "Unknown",
            id = packageData.id?.toIntOrNull() ?: packageData.name?.hashCode() ?: 0,
            isCheck = true,
            data = packageData
        )
    }

    // Each item's id is the package id parsed as an Int, else the name's hash, else 0: id "42"
    // gives 42, while id "A7" gives the name's hash.
    val bundle = bundleOf(
        "title" to getString(R.string.select_package_string),
        "items" to ArrayList(packageItems)
    )

    // Waits 200 ms before the dialog opens.
    delay(200)
    findNavController().navigate(R.id.singleItemSelectionDialogFragment, bundle)

}
