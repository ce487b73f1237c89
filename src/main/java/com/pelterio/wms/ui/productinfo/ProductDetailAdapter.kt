/*
 * Shows scan-matched products in a RecyclerView. Each row is inflated from item_product_list and
 * filled with the product's name, code, location and on-hand count. Each row also gets a kind 0
 * click listener that carries the row and the adapter's scanResults onward.
 */
package com.pelterio.wms.ui.productinfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil

import app.ui.binding.TextViewsBindingBase

import com.pelterio.wms.R
import com.pelterio.wms.data.model.ProductDetailRFID
import com.pelterio.wms.ui.batch.BatchItemDiffCallback

import java.util.ArrayList

class ProductDetailAdapter(
    diffCallback: DiffUtil.ItemCallback<*>
) : ListAdapter<ProductDetailRFID, ProductInfoViewHolder>(diffCallback as DiffUtil.ItemCallback<ProductDetailRFID>) {

    @JvmField
    var scanResults: ArrayList<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInfoViewHolder {
        val view =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_product_list,
                parent,
                false
            ) as TextViewsBindingBase
        return ProductInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductInfoViewHolder, position: Int) {
        val item = getItem(position)
        val scanResults = scanResults!!
        holder.binding.apply {
            subtitleView.text = item.productName
            titleView.text = item.productCode
            footerView.text = item.inventory_location
            // onHand must be set; an onHand of 12 is shown as "12" followed by a space and the
            // units string.
            val productCount1 = item.onHand!!.toInt()
            detailView.text = "${productCount1} ${detailView.context.getString(R.string.units)}"
        }


        holder.binding.layoutContainer.setOnClickListener(
            ProductItemClickListener(
                item, scanResults, holder, 0
            )
        )
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = BatchItemDiffCallback(5)
    }
}
