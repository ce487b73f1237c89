/*
 * Holds one RecyclerView row: the text-row binding's root becomes the holder's item view, and the
 * binding stays public so an adapter can fill it.
 */
package com.pelterio.wms.ui.batchsource;

import app.ui.binding.TextRowBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BatchSourceItemViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBaseBinding binding;

    public BatchSourceItemViewHolder(TextRowBaseBinding textRowBaseBinding) {
        super(textRowBaseBinding.getRoot());
        this.binding = textRowBaseBinding;
    }
}
