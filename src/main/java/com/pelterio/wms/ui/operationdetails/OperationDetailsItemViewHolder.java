/*
 * Holds one RecyclerView row: the simple-row binding's root becomes the holder's item view, and
 * the binding stays public for the adapter to fill.
 */
package com.pelterio.wms.ui.operationdetails;

import app.ui.binding.SimpleRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OperationDetailsItemViewHolder extends RecyclerView.ViewHolder {
    public final SimpleRowBinding binding;

    public OperationDetailsItemViewHolder(SimpleRowBinding simpleRowBinding) {
        super(simpleRowBinding.getRoot());
        this.binding = simpleRowBinding;
    }
}
