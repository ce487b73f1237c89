/*
 * Rows are inflated through data binding and filled by type in onBindViewHolder. A SearchItem
 * row's tap goes through SearchItemClickListener with this adapter, and an Item row's tap goes
 * straight to onListSubmitted.
 */
package com.pelterio.wms.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.ui.batch.BatchItemDiffCallback

/**
 * One title row (row_search_item) per item: search results (SearchItem) or, for the choose-item
 * sheet, plain Items. A tapped row is handed to onListSubmitted.
 */
class SearchAdapter(callback: BatchItemDiffCallback = BatchItemDiffCallback(11), val kind: Int = 0) :
    ListAdapter<Any, SearchResultBindingHolder>(callback) {

    /**
     * Starts as a no-op, so an Item tap does nothing until a caller replaces it.
     */
    var onListSubmitted: (Any) -> Unit = {}

    /**
     * Takes the default diff callback and kind 0, and casts each submitted value to SearchItem
     * before calling onClick.
     */
    constructor(onClick: (SearchItem) -> Unit) : this() {
        onListSubmitted = { onClick(it as SearchItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultBindingHolder(
        this, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_search_item, parent, false)
    )

    override fun onBindViewHolder(holder: SearchResultBindingHolder, position: Int) {
        // Rows holding any other type get neither text nor a click listener.
        when (val item = getItem(position)) {
            is SearchItem -> {
                holder.binding.titleText.text = item.name
                holder.binding.root.setOnClickListener(SearchItemClickListener(this, item))
            }
            is Item -> {
                holder.binding.titleText.text = item.name
                holder.binding.root.setOnClickListener { onListSubmitted(item) }
            }
        }
    }
}
