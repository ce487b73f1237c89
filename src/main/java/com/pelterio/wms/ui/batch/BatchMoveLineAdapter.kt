/*
 * Binds batch move lines into rows inflated from item_batch_in_out_stock, using the diff callback
 * it is given, normally DIFF_CALLBACK. Each row shows the picking name, the product with its code,
 * the planned quantity and a done-over-planned count. Both row buttons get a
 * BatchItemClickListener carrying the scanned text, the item and the holder.
 */
package com.pelterio.wms.ui.batch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchMoveLineItem
import app.ui.binding.ActionButtonsBinding

/**
 * The callback is cast without a check, so it must compare BatchMoveLineItem values.
 */
class BatchMoveLineAdapter(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<BatchMoveLineItem, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<BatchMoveLineItem>) {

    /**
     * scanResult must be assigned before the first bind, otherwise reading it throws.
     */
    lateinit var scanResult: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ActionButtonsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_batch_in_out_stock,
            parent,
            false
        )
        return BatchViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BatchViewHolder
        val item = getItem(position)
        val scanResult = scanResult

        // An empty product code shows N/A, so a product named Bolt appears as "Bolt (N/A)".
        if (!item.productCode.equals("", false)) {
            viewHolder.binding.subtitleView.text =
                item.product.plus(" (" + item.productCode + ")")
        } else {
            viewHolder.binding.subtitleView.text = item.product.plus(" (" + "N/A" + ")")
        }

        viewHolder.binding.negativeButton.text = item.productUomQty!!.toInt().toString()
        // Both quantities are converted with toInt(), so quantityDone 3 and productUomQty 10 give
        // "3/10 Units".
        viewHolder.binding.footerView.text =
            item.quantityDone!!.toInt().toString()
                .plus("/" + item.productUomQty!!.toInt().toString() + " Units")
        viewHolder.binding.titleView.text = item.pickingName.toString()

        // Code 0 is passed for the negative button and 1 for the positive button.
        viewHolder.binding.negativeButton.setOnClickListener(
            BatchItemClickListener(scanResult, item, viewHolder, 0)
        )
        viewHolder.binding.positiveButton.setOnClickListener(
            BatchItemClickListener(scanResult, item, viewHolder, 1)
        )
    }

    companion object {
        /**
         * JvmField exposes the callback to Java as a static field.
         */
        @JvmField
        val DIFF_CALLBACK = BatchItemDiffCallback(0)
    }
}
