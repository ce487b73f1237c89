/*
 * Shows BatchDataItem rows with name and company, and makes each row navigate through an
 * OperationItemClickListener. Every row passes the adapter's own position and title fields to that
 * listener, not its list index, so title must be set before the first row binds.
 */
package com.pelterio.wms.ui.operationdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import app.ui.binding.SimpleRowBinding

class BatchInfoAdapter(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<BatchDataItem, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<BatchDataItem>) {

    /**
     * Shared by all rows and 0 unless assigned, so every row's listener gets the same value.
     */
    var position = 0
    /**
     * Reading this in onBindViewHolder throws if it was never assigned.
     */
    lateinit var title: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SimpleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OperationDetailsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // OperationDetailsItemViewHolder.
        val stockInfoViewHolder = holder as OperationDetailsItemViewHolder
        val item = getItem(position)
        stockInfoViewHolder.binding.apply {
            subtitleText.setText(item.name)
            titleText.setText(item.company)


            container.setOnClickListener(
                OperationItemClickListener(
                    item = item,
                    position = this@BatchInfoAdapter.position,
                    title = title,
                    holder = stockInfoViewHolder
                )
            )
        }
    }

    companion object {
        val DIFF_CALLBACK = BatchItemDiffCallback(4)
    }
}
