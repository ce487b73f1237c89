package com.pelterio.wms.ui.inventory

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span size lookup for the inventory operations list
 */
class InventorySpanSizeLookup(private val fragment: InventoryOperationsFragment) :
    GridLayoutManager.SpanSizeLookup() {

    /**
     * Needs the fragment binding to be set. Returns 2, a full-width row, when no adapter is
     * attached.
     */
    override fun getSpanSize(position: Int): Int {
        val type = fragment.binding!!.recyclerView.adapter?.getItemViewType(position)
        // view type 2 takes a single span, every other row takes both spans
        return if (type != null && type == 2) 1 else 2
    }
}
