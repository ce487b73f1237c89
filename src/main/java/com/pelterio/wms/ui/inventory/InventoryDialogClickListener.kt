/*
 * Handles a button press on a dialog, with the action picked by the kind number given at
 * construction rather than by the pressed button, which is ignored. Kind 0 starts a background
 * save, kind 1 opens the print options on the main thread, and any other kind leaves the screen.
 * Each branch dismisses the dialog first.
 */
package com.pelterio.wms.ui.inventory

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryDialogClickListener(val fragment: InventoryOperationsFragment, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                dialog?.dismiss()
                startSaveOperation(fragment)
            }
            1 -> {
                dialog?.dismiss()
                with(fragment) {
                    // Print options are UI work, so this runs on the main dispatcher in the
                    // fragment's lifecycle scope.
                    lifecycleScope.launch(Dispatchers.Main) {
                        showPrintOptions()
                    }
                }
            } else -> {
            dialog?.dismiss()
            with(fragment) {
                // Any kind other than 0 or 1 falls through to this branch.
                findNavController().navigateUp()
            }
        }
        }
    }

    /**
     * Saves the operation in the background
     */
    private fun startSaveOperation(fragment: InventoryOperationsFragment) {
        with(fragment) {
            // The save runs on the IO dispatcher and is tied to the fragment's lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO) {
               saveOperation(true)
            }
        }
    }
}
