/*
 * Holds one RecyclerView row: the text-row binding's root becomes the item view, and the binding
 * stays public for the adapter to fill.
 */
package com.pelterio.wms.ui.batchsource;

import app.ui.binding.TextRowBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BatchSourceViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBaseBinding binding;

    public BatchSourceViewHolder(TextRowBaseBinding textRowBaseBinding) {
        super(textRowBaseBinding.getRoot());
        this.binding = textRowBaseBinding;
    }
}
