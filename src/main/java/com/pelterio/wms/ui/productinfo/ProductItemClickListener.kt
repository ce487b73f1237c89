/*
 * Dispatches clicks from several kinds of list rows, reading item, extra and holder as different
 * types for each kind. Kinds 0 and 4 open the scan screen for a row that has a scan result,
 * sending it along with the full scan list. Kinds 1 to 3 open quality details with a check type
 * and the row's name. Kind 6 opens a package, kind 7 opens the quantity input, and every other
 * kind updates a product quantity from a button's text.
 */
package com.pelterio.wms.ui.productinfo

import android.view.View

import androidx.navigation.findNavController

import app.adapters.ProductListAdapter
import app.adapters.ProductViewHolder

import com.pelterio.wms.R
import com.pelterio.wms.data.model.ControlPointItem
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.ProductDetailRFID
import com.pelterio.wms.data.model.QualityAlertItem
import com.pelterio.wms.data.model.QualityCheckItem
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.ui.qualitydetails.QualityDetailBindingHolder
import com.pelterio.wms.ui.qualitydetails.QualityItemBindingHolder
import com.pelterio.wms.ui.qualitydetails.QualityRowBindingHolder
import com.pelterio.wms.ui.scandetails.ScanRowBindingHolder

import androidx.core.os.bundleOf

// Shared click listener for several list rows; kind selects the row type and what the click does.
class ProductItemClickListener(
    private val item: Any?,
    private val extra: Any?,
    private val holder: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val item = item as ProductDetailRFID
                val scanResults = extra as ArrayList<String>
                val holder = holder as ProductInfoViewHolder
                // Rows without a scan result ignore the click.
                if (item.scanResult != null) {
                    // fromScan, sunmi and rfid are sent with their own names as values, and
                    // scanResultRFID carries the whole scan list rather than only this row's scan.
                    val sendData = bundleOf(
                        "scanResult" to item.scanResult,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi",
                        "rfid" to "rfid",
                        "scanResultRFID" to scanResults
                    )
                    holder.itemView.findNavController()
                        .navigate(R.id.action_qualityCheckDetailFragment_to_scanFragment, sendData)
                }
            }
            1 -> {
                // For kinds 1 to 3, item is the quality check type string and extra is the row
                // model, of which only the name is sent.
                val checkType = item as String
                val item = extra as QualityAlertItem
                val holder = holder as QualityDetailBindingHolder
                val bundle = bundleOf("quality_type" to checkType,"name" to item.name)
                holder.itemView.findNavController().navigate(R.id.nav_quality_details, bundle)
            }
            2 -> {
                val checkType = item as String
                val item = extra as QualityCheckItem
                val holder = holder as QualityRowBindingHolder
                val bundle = bundleOf("quality_type" to checkType,"name" to item.name)
                holder.itemView.findNavController().navigate(R.id.nav_quality_details, bundle)
            }
            3 -> {
                val checkType = item as String
                val item = extra as ControlPointItem
                val holder = holder as QualityItemBindingHolder
                val bundle = bundleOf("quality_type" to checkType,"name" to item.name)
                holder.itemView.findNavController().navigate(R.id.nav_quality_details, bundle)
            }
            4 -> {
                // Same as kind 0 but for operation rows, using their own navigation action.
                val item = item as OperationDetailRFID
                val scanResults = extra as ArrayList<String>
                val holder = holder as ScanRowBindingHolder
                if (item.scanResult != null) {
                    val sendData = bundleOf(
                        "scanResult" to item.scanResult,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi",
                        "rfid" to "rfid",
                        "scanResultRFID" to scanResults
                    )
                    holder.itemView.findNavController()
                        .navigate(R.id.action_operationDetailFragment_to_scanFragment, sendData)
                }
            }
            6 -> {
                // A package card opens the package's details, which can hand it back for unpacking.
                it.findNavController().navigate(R.id.product_packages_frag, bundleOf("package_arg" to extra))
            }
            7 -> {
                // A product card's first button opens the quantity and lot input ("qty_frag_result").
                val adapter = item as ProductListAdapter
                val product = extra as ProductData
                // The operation type is read from the adapter's inventory fragment view model at
                // click time, so it reflects the current value.
                it.findNavController().navigate(R.id.manualQuantityInputFragment, bundleOf("product_arg" to product,
                    "op_type_arg" to adapter.inventoryFragment.viewModel.operationType, "title_arg" to product.name))
            }
            else -> {
                // Here the roles are swapped: item is the view holder, extra is the adapter and
                // holder is the product. Kind 5 and any undefined kind also end up here.
                val holder = item as ProductViewHolder
                val adapter = extra as ProductListAdapter
                val item = this.holder as ProductData
                // The number comes from the second button's text: "4" passes 4 to
                // updateProductQuantity, while empty or non-numeric text ends the click with no
                // update.
                val number = holder.binding.secondButton.text.toString().toIntOrNull() ?: return
                adapter.inventoryFragment?.viewModel?.updateProductQuantity(item, number, null)
            }
        }
    }
}
