/*
 * Holds one RecyclerView row: the text-views binding's root becomes the holder's item view, and
 * the binding stays public for the adapter to fill.
 */
package com.pelterio.wms.ui.productinfo;

import app.ui.binding.TextViewsBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextViewsBindingBase binding;

    public ProductInfoViewHolder(TextViewsBindingBase textViewsBindingBase) {
        super(textViewsBindingBase.getRoot());
        this.binding = textViewsBindingBase;
    }
}
