/*
 * Drives a RecyclerView list in one of two fixed modes, chosen by which constructor is used:
 * product-detail rows or current-stock rows. onCreateViewHolder inflates the card binding for the
 * mode, and onBindViewHolder casts each item to that mode's model, so every submitted item must
 * match the mode. The fragment field is read by the navigation listeners attached during binding.
 */
package app.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.currentstock.CurrentStockClickListener
import app.currentstock.StockViewHolder
import app.ui.binding.BaseCardTextsBinding
import app.ui.binding.ProductDetailsBaseBinding
import com.pelterio.wms.data.model.CurrentStock
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.ui.batch.BatchItemDiffCallback

class StockAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    // 0: product details rows, 1: current stock rows
    val mode: Int
    /**
     * The mode-0 constructor leaves this null, so it must be assigned before a row is clicked for
     * navigation to happen; the mode-1 constructor stores its String argument here.
     */
    var fragment: Any? = null

    constructor(diff: DiffUtil.ItemCallback<Any>) : super(diff) {

        mode = 0
    }

    /**
     * Mode 1 fixes its diff callback instead of taking one, and stores the possibly null scan
     * value in fragment.
     */
    constructor(scan: String?) : super(BatchItemDiffCallback(18)) {

        fragment = scan
        mode = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val viewHolder = holder as ProductViewHolder
                val item = getItem(position) as ProductDetails
                // A new listener is made on every bind so a recycled holder never keeps the
                // previous item. The second card opens details (type 0) and the first opens
                // relocation (type 1).
                viewHolder.binding.secondCard.setOnClickListener(
                    NavigationClickListener(
                        viewHolder.adapter,
                        item, 0
                    )
                )
                viewHolder.binding.firstCard.setOnClickListener(
                    NavigationClickListener(
                        viewHolder.adapter,
                        item, 1
                    )
                )
                viewHolder.binding.firstText.text = "Package: ${item.packageName ?: ""}"
                // Both branches set visibility because a recycled holder keeps the state of its
                // last item.
                if (!item.lotName.isNullOrEmpty()) {
                    viewHolder.binding.thirdText.visibility = View.VISIBLE
                    viewHolder.binding.thirdText.text = "Lot/Serial: ${item.lotName ?: ""}"
                } else {
                    viewHolder.binding.thirdText.visibility = View.GONE
                }
                viewHolder.binding.productDetails = item
                // Applies the bound item at once rather than on the next frame, so the row is
                // correct before drawing.
                viewHolder.binding.executePendingBindings()
            }

            else -> {
                val viewHolder = holder as StockViewHolder
                val stock = getItem(position) as CurrentStock
                val binding = viewHolder.binding
                val context = binding.root.context
                binding.textFirst.text = stock.product
                binding.textSecond.text = stock.productCode
                // A null quantity shows the text "null"; a fractional one is truncated, e.g. 3.9
                // shows 3.
                binding.textThird.text = stock.onHandQuantity?.toInt().toString()
                binding.cardView.setOnClickListener(
                    CurrentStockClickListener(viewHolder.adapter, context, stock, viewHolder)
                )
            }

        }

    }

    /**
     * viewType is ignored: the holder type depends only on mode, which must agree with the casts
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ProductDetailsBaseBinding = ProductDetailsBaseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return ProductViewHolder(this, binding)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: BaseCardTextsBinding = BaseCardTextsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return StockViewHolder(this, binding)
            }
        }
    }
}
