package app.stock

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductDetailsBaseBinding

/** A product details row of StockAdapter (row_product_details). */
class ProductViewHolder(val adapter: StockAdapter, val binding: ProductDetailsBaseBinding) : RecyclerView.ViewHolder(binding.root)
