/*
 * Intercepts back presses on the inventory operations screen. When the view model is modified but
 * not saved, it shows a dialog offering save or discard, handled by InventoryDialogClickListener
 * with kind 0 or kind 2. Otherwise it navigates up.
 */
package com.pelterio.wms.ui.inventory;

import com.pelterio.wms.R;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.FragmentKt;

import androidx.appcompat.app.AlertDialog;

public final class InventoryBackCallback extends OnBackPressedCallback {
    public final InventoryOperationsFragment fragment;

    public InventoryBackCallback(InventoryOperationsFragment inventoryOperationsFragment) {
        // Passing true enables the callback at once, so it receives back presses as soon as it is
        // registered.
        super(true);
        this.fragment = inventoryOperationsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (fragment.getViewModel().isModified && !fragment.getViewModel().isSaved) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            String string = fragment.getString(R.string.changes_not_saved);
            builder.setTitle(string);
            builder.setMessage(fragment.getString(R.string.save_changes_message));
            // Non-cancelable forces a choice: neither tapping outside nor pressing back dismisses
            // the dialog.
            builder.setCancelable(false);
            String positiveText = fragment.getString(R.string.save_operation);
            InventoryDialogClickListener positiveListener = new InventoryDialogClickListener(fragment, 0);
            builder.setPositiveButton(positiveText, positiveListener);
            String negativeText = fragment.getString(R.string.discard);
            InventoryDialogClickListener negativeListener = new InventoryDialogClickListener(fragment, 2);
            builder.setNegativeButton(negativeText, negativeListener);
            builder.create().show();
            // Returning here leaves any navigation to the dialog's button listeners.
            return;
        }
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
