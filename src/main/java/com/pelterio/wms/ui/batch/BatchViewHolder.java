/*
 * Holds one RecyclerView row: the action-buttons binding's root becomes the item view, and the
 * binding stays public for the adapter.
 */
package com.pelterio.wms.ui.batch;

import app.ui.binding.ActionButtonsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BatchViewHolder extends RecyclerView.ViewHolder {
    public final ActionButtonsBinding binding;

    public BatchViewHolder(ActionButtonsBinding actionButtonsBinding) {
        super(actionButtonsBinding.getRoot());
        this.binding = actionButtonsBinding;
    }
}
