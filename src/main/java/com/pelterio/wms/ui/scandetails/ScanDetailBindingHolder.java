/*
 * Adapter row holder that keeps a DialogButtonsBinding3 as itemInOutStockBinding. The binding's
 * root view becomes the holder's itemView.
 */
package com.pelterio.wms.ui.scandetails;

import app.ui.binding.DialogButtonsBinding3;

import androidx.recyclerview.widget.RecyclerView;

public final class ScanDetailBindingHolder extends RecyclerView.ViewHolder {
    public final DialogButtonsBinding3 itemInOutStockBinding;

    public ScanDetailBindingHolder(DialogButtonsBinding3 dialogButtonsBinding) {
        super(dialogButtonsBinding.getRoot());
        this.itemInOutStockBinding = dialogButtonsBinding;
    }
}
