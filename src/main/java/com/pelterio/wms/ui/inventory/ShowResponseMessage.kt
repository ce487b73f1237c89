/*
 * Shows each response message from the view model as a short toast while the fragment is at least
 * started.
 */
package com.pelterio.wms.ui.inventory

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun InventoryOperationsFragment.showResponseMessage() {
    // The launch returns at once, so callers do not wait; collection stops when the fragment stops
    // and restarts when it starts again.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {

            viewModel.responseMessages.collectLatest { message ->
                Toast.makeText(
                    requireContext(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
