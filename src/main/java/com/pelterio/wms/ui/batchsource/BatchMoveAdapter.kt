/*
 * Shows a batch's stock moves as rows of product, quantity and state, all inflated from the same
 * item layout. The constructor's type, not a per-row view type, fixes which view holder every row
 * gets and which class every list entry is cast to: 0 means BatchSourceViewHolder with
 * BatchMoveItem, and any other value means BatchSourceItemViewHolder with BatchMoveSingleItem.
 * Creation and binding read the same type field, so the holder and item casts agree as long as the
 * submitted items match it.
 */
package com.pelterio.wms.ui.batchsource

import app.ui.binding.TextRowBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchMoveItem
import com.pelterio.wms.data.model.BatchMoveSingleItem
import com.pelterio.wms.ui.batch.BatchItemDiffCallback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// type 0 shows BatchMoveItem rows, any other type shows BatchMoveSingleItem rows
class BatchMoveAdapter(callback: DiffUtil.ItemCallback<Any>, val type: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(callback) {


    companion object {
        /**
         * These are shared callback instances; the fragment builds its batchItemAdapter with
         * batchItemCallback and its singleItemAdapter with singleItemCallback.
         */
        val batchItemCallback = BatchItemDiffCallback(1)
        val singleItemCallback = BatchItemDiffCallback(2)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val viewHolder = holder as BatchSourceViewHolder
                val item = getItem(position) as BatchMoveItem
                val binding = viewHolder.binding
                binding.productText.text = item.product
                // productUomQty must be non-null here, and it is shown as a whole number through
                // toInt().
                binding.quantityText.text = item.productUomQty!!.toInt().toString()
                binding.stateText.text = item.state
            }
            else -> {
                val viewHolder = holder as BatchSourceItemViewHolder
                val item = getItem(position) as BatchMoveSingleItem
                val binding = viewHolder.binding
                binding.productText.text = item.product
                binding.quantityText.text = item.productUomQty!!.toInt().toString()
                binding.stateText.text = item.state
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<TextRowBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_batch_source_information, parent, false
            )
        return when (type) {
            0 -> {
                BatchSourceViewHolder(binding)
            }
            else -> {
                BatchSourceItemViewHolder(binding)
            }
        }


    }
}
