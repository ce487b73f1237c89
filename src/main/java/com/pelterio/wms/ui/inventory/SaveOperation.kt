/*
 * Saves via the view model, then, only if isClose is set, navigates back on the main thread.
 */
package com.pelterio.wms.ui.inventory

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InventoryOperationsFragment.saveOperation(isClose: Boolean) {
    viewModel.save()
    if (isClose) {
        withContext(Dispatchers.Main) {
            findNavController().navigateUp()
        }
    }
}
