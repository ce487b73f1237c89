/*
 * Adapter row holder that keeps a TwoTextBindingBase. The binding's root view becomes the holder's
 * itemView, and the binding stays public so the adapter can fill it.
 */
package com.pelterio.wms.ui.scandetails;

import app.ui.binding.TwoTextBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class ScanRowBindingHolder extends RecyclerView.ViewHolder {
    public final TwoTextBindingBase binding;

    public ScanRowBindingHolder(TwoTextBindingBase twoTextBindingBase) {
        super(twoTextBindingBase.getRoot());
        this.binding = twoTextBindingBase;
    }
}
