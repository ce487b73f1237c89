/*
 * Holds one RecyclerView row: the summary binding's root becomes the holder's item view, and the
 * binding stays public for the adapter to fill.
 */
package com.pelterio.wms.ui.operationdetails;

import app.ui.binding.BaseSummaryBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OperationDetailsViewHolder extends RecyclerView.ViewHolder {
    public final BaseSummaryBinding binding;

    public OperationDetailsViewHolder(BaseSummaryBinding baseSummaryBinding) {
        super(baseSummaryBinding.getRoot());
        this.binding = baseSummaryBinding;
    }
}
