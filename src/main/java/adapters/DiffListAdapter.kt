package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBindingBase
import app.ui.binding.CardItemBinding
import app.ui.binding.CardTextBinding
import com.pelterio.wms.R
import com.pelterio.wms.data.model.dashboard.CountItem
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.ui.batch.BatchItemDiffCallback

/**
 * One list adapter for several screens, the row chosen by [kind]: 0 the home dashboard's count
 * cards (a card opens its operation list, or the quality module), 2 orders, any other kind
 * products (name, code, done / planned quantity, location).
 */
class DiffListAdapter(callback: BatchItemDiffCallback, val kind: Int = 1) :
    ListAdapter<Any, DiffListAdapter.RowHolder>(callback) {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = when (kind) {
            0 -> R.layout.row_count_item
            2 -> R.layout.row_rfid_order
            else -> R.layout.row_move_line_product
        }
        return RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is CardTextBinding -> (item as CountItem).let { count ->
                binding.titleText.text = count.name
                binding.valueText.text = (count.count ?: 0).toString()
                binding.root.setOnClickListener { openOperation(it, count) }
            }
            is CardItemBinding -> (item as Order).let { order ->
                binding.titleText.text = order.name
                binding.subtitleText.text = order.sourceDoc
                binding.valueText.text = order.scheduleDate
            }
            is CardBindingBase -> (item as Product).let { product ->
                binding.titleText.text = product.name
                binding.subtitleText.text = product.productCode
                binding.valueText.text = product.quantityDone?.let { "$it / ${product.productUomQty ?: 0.0}" }
                binding.footerText.text = product.locationName
                // The order's lines are read only here: the row's quantity buttons are not wired.
                listOf(binding.firstButton, binding.secondButton).forEach { it.visibility = View.GONE }
            }
        }
    }

    /**
     * The quality entry (id -1) opens the quality module; the batch and wave entries (id 0, placed
     * first by the dashboard) the list of batches or of waves; any other count its operation list.
     */
    private fun openOperation(view: View, count: CountItem) {
        if (count.id == -1) {
            view.findNavController().navigate(R.id.quality_check_fragment)
        } else if (count.id == 0) {
            view.findNavController().navigate(
                R.id.operationDetailsBatchWaveFragment,
                bundleOf("is_wave" to (count.code == "wave"), "title" to count.name)
            )
        } else {
            view.findNavController().navigate(
                R.id.navigation_operation_listings,
                bundleOf("operation_type_id" to count.id, "title" to count.name)
            )
        }
    }
}
