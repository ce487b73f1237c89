package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBindingBase
import app.ui.binding.CardTextBaseBinding
import app.ui.binding.TextPairBinding

/** InfoAdapter's one row; [item] is the adapter, which holds the lot and serial numbers. */
class InfoViewHolder(val item: InfoAdapter, val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root)

/** A package card of ProductListAdapter (row_package); clicks go to the adapter's fragment. */
class PackageViewHolder(val adapter: ProductListAdapter, val binding: CardTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val fragment get() = adapter.inventoryFragment
}

/** A product card of ProductListAdapter (row_move_line_product). */
class ProductViewHolder(val adapter: ProductListAdapter, val binding: CardBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /** Dims the card's texts (0.5 for a disabled product) or restores them (1). */
    fun setContentAlpha(alpha: Float) {
        listOf(binding.titleText, binding.subtitleText, binding.extraText, binding.labelText, binding.valueText, binding.footerText).forEach { it.alpha = alpha }
    }
}
