/*
 * Adapter row holder that keeps a RowDetailBaseBinding. The binding's root view becomes the
 * holder's itemView, and the binding stays public so the adapter can fill it.
 */
package com.pelterio.wms.ui.qualitydetails;

import app.ui.binding.RowDetailBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QualityItemBindingHolder extends RecyclerView.ViewHolder {
    public final RowDetailBaseBinding binding;

    public QualityItemBindingHolder(RowDetailBaseBinding component1) {
        super(component1.getRoot());
        this.binding = component1;
    }
}
