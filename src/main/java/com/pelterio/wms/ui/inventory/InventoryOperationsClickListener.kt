/*
 * Routes clicks on the inventory operations screen to fragment, view model and navigation work,
 * choosing the branch by the integer given at construction. Blocking work (saving, validating,
 * quality check, packing) is launched on the IO dispatcher. Anything that touches the UI switches
 * to or runs on Main. Codes 5 and 6 and any unlisted code act at once on the calling thread: they
 * go back, open the assistant with the scanned barcode, or open the start operation screen.
 */
package com.pelterio.wms.ui.inventory

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.order.OperationType
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// One listener shared by the screen's buttons; action selects which button it serves.
class InventoryOperationsClickListener(val fragment: InventoryOperationsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Runs in the fragment's lifecycle scope, so the save is cancelled if that lifecycle
            // is destroyed first.
            0 -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.saveOperation(false)
            }

            1 ->
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // Validation with a null argument runs off the main thread. Only on success is
                    // the scan screen's static reload flag raised.
                    var isDone = fragment.viewModel.validate(null)
                    if (isDone) {
                        RfidOperationScanFragment.shouldReload = true
                    }
                    // Waits one second in every case, including a failed validation, before
                    // switching to Main.
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        // A failed validation ends here, so no dialog is shown.
                        if (!isDone) return@withContext

                        // The dialog cannot be cancelled, so the user must pick a button.
                        // Confirming hands control to InventoryDialogClickListener with code 1.
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle(fragment.getString(R.string.done))
                            .setMessage(fragment.getString(R.string.done_message))
                            .setCancelable(false)
                            .setPositiveButton(
                                fragment.getString(R.string.sure),
                                InventoryDialogClickListener(fragment, 1)
                            )
                            .setNegativeButton(
                                fragment.getString(R.string.cancel),
                                DismissClickListener(0)
                            )
                            .create()
                            .show()
                    }
                }

            2 -> {
                val items = mutableListOf(
                    Item(fragment.getString(R.string.picking_operations), 1),
                    Item(fragment.getString(R.string.delivery_slip), 2)
                )
                if (fragment.viewModel.operationType == OperationType.DELIVERY && items.indexOfFirst { it.id == 3 } == -1)
                    items.add(Item("Packages", 3))

                // The print menu is opened through the fragment in a Main coroutine.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.showPrintOptions()
                }
            }


            3 -> fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.openQualityCheck() }

            // Packing uses the view model's scope rather than the fragment's, so it keeps running
            // until the view model is cleared.
            4 -> fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { fragment.viewModel.putInPack() }

            5 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()

            6 -> {
                // The barcode may be null. It is passed as "scanResult" together with "from" set
                // to "InventoryOperations".
                val scanResult = fragment.viewModel.scannedBarcode
                fragment.findNavController().navigate(
                    R.id.action_inventoryOperationsFragment_to_inventoryAssistant,
                    bundleOf(
                        Pair("scanResult", scanResult),
                        Pair("from", "InventoryOperations")
                    )
                )
            }

            else -> fragment.findNavController()
                .navigate(R.id.action_inventoryOperationsFragment_to_startOperationFragment)
        }
    }
}
