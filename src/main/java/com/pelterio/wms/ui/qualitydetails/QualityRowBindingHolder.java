/*
 * Adapter row holder that keeps an ItemCardBindingBase. The binding's root view becomes the
 * holder's itemView, and the binding stays public so the adapter can fill it.
 */
package com.pelterio.wms.ui.qualitydetails;

import app.ui.binding.ItemCardBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class QualityRowBindingHolder extends RecyclerView.ViewHolder {
    public final ItemCardBindingBase binding;

    public QualityRowBindingHolder(ItemCardBindingBase component1) {
        super(component1.getRoot());
        this.binding = component1;
    }
}
