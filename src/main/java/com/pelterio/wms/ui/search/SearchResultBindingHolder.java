/*
 * Adapter row holder that keeps a TitleRowBinding and the SearchAdapter that created it. The
 * binding's root view becomes the holder's itemView, so the row can reach its adapter.
 */
package com.pelterio.wms.ui.search;

import app.ui.binding.TitleRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultBindingHolder extends RecyclerView.ViewHolder {
    public final TitleRowBinding binding;
    public final SearchAdapter parent;

    public SearchResultBindingHolder(SearchAdapter qualityAdapter, TitleRowBinding dialogButtonsBinding) {
        super(dialogButtonsBinding.getRoot());
        this.parent = qualityAdapter;
        this.binding = dialogButtonsBinding;
    }
}
