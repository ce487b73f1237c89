/*
 * Adapter row holder that keeps a ConstraintBaseBinding. The binding's root view becomes the
 * holder's itemView, and the binding stays public so the adapter can fill it.
 */
package com.pelterio.wms.ui.qualitydetails;

import app.ui.binding.ConstraintBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QualityDetailBindingHolder extends RecyclerView.ViewHolder {
    public final ConstraintBaseBinding binding;

    public QualityDetailBindingHolder(ConstraintBaseBinding component1) {
        super(component1.getRoot());
        this.binding = component1;
    }
}
