/*
 * Binds either package cards or product cards, chosen once by the viewType given at construction:
 * 0 means every item is a PackageData, and any other value means every item is a ProductData. That
 * constructor value, not the per-position view type, drives holder creation and binding, and it
 * also picks the diff callback. Each bind resets every visual property it touches so recycled
 * holders carry nothing over. It wires controls to ProductItemClickListener with a fixed action
 * code per control.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.productinfo.ProductItemClickListener

class ProductListAdapter(
    val inventoryFragment: InventoryOperationsFragment,
     val viewType: Int
) :
   ListAdapter<Any, RecyclerView.ViewHolder>(if(viewType==1) BatchItemDiffCallback(16) else BatchItemDiffCallback(15))  {

    /**
     * Reports 2 in package mode and 1 otherwise; onCreateViewHolder ignores this and rereads the
     * constructor's viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> {
                2
            }

            else -> {
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                PackageViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.row_package,
                        parent, false
                    )
                )
            }

            else -> {
                ProductViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.row_move_line_product,
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Items are cast without checks, so the submitted list must match the mode or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        when (viewType) {
            0 -> {
                val h = holder as PackageViewHolder
                val packageData = getItem(p) as PackageData
                run {
                    h.binding.subtitleTextView.text = packageData.name
                    // Null product quantities count as zero and the sum is truncated for display,
                    // so 2.0, null and 3.5 give 5.5 and show Qty: 5.
                    var totalNumber = 0.0
                    packageData.products?.forEach { totalNumber += it.quantityDone ?: 0.0 }
                    h.binding.titleTextView.text =
                        "Items: ${packageData.products?.size ?: 0}   |   Qty: ${totalNumber.toInt()}"

                    // The whole card reacts to taps, sending the package with action code 6 and no
                    // extra argument.
                    h.binding.cardView.setOnClickListener(
                        ProductItemClickListener(
                            h.fragment,
                            packageData as Any, null,
                            6
                        )
                    )

                    // Only an explicit true turns the card green; false or null set white, so a
                    // recycled card loses an earlier green.
                    if (packageData.isReceived == true) {
                        h.binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                h.binding.root.context,
                                R.color.card_green_bg
                            )
                        )
                    } else
                        h.binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                h.binding.root.context,
                                R.color.white
                            )
                        )

                    h.binding.executePendingBindings()
                }
            }

            else -> {
                val h = holder as ProductViewHolder
                val productData = getItem(p) as ProductData
                // Both quantities are truncated before comparing, so 4.6 done against 4.2 ordered
                // counts as equal at 4.
                val quantityDone = productData.quantityDone?.toInt() ?: 0
                val productUomQty = productData.productUomQty?.toInt() ?: 0
                var backgroundColor = R.color.white
                h.binding.titleText.text=productData.name
                if (productData.productCode.isNullOrEmpty()) {
                   h.binding.subtitleText.visibility = View.GONE
                } else {
                   h.binding.subtitleText.visibility = View.VISIBLE
                    h.binding.subtitleText.text = productData.productCode
                }

                if (productData.variantValue.isNullOrEmpty())
                    h.binding.extraText.visibility = View.GONE
                else {
                    h.binding.extraText.visibility = View.VISIBLE
                    // Variant values are joined with commas, and the text falls back to empty if
                    // joining fails.
                    h.binding.extraText.text = runCatching { productData.variantValue?.joinToString() }.getOrNull()
                        ?: ""
                }

                // Shows the ordered amount until it is reached, then 0: done 3 of 5 shows 5, and
                // done 5 of 5 shows 0.
                h.binding.secondButton.text =
                    if (quantityDone == productUomQty) "0" else productUomQty.toString()
                // Buttons and alpha return to their enabled state on every bind so a holder
                // recycled from a disabled row does not stay dimmed.
                h.binding.firstButton.isEnabled = true
                h.binding.secondButton.isEnabled = true

                h.binding.labelText.text=productData.locationName
                h.setContentAlpha(1f)
                if (!productData.isEnable) {
                    backgroundColor = R.color.card_closed
                    h.setContentAlpha(0.5f)
                    h.binding.firstButton.isEnabled = false
                    h.binding.secondButton.isEnabled = false
                }

                // Only the first lot/serial number is compared with the lot name
                val firstLotSerial = productData.lotSerialNumber?.firstOrNull()
                // The red tint wins when the first lot or serial entry differs from lotName,
                // ignoring case. After it come disabled and complete, then disabled, then
                // complete, and otherwise the white default. Entries ["ab1"] with lotName AB1 are
                // not a mismatch.
                if (firstLotSerial.isNullOrEmpty().not() && !firstLotSerial.equals(productData.lotName, true)) {
                    backgroundColor = if (productData.isEnable) R.color.card_white_red else R.color.card_white_red_closed
                }
                else if (productData.isEnable == false && quantityDone == productUomQty) {
                    backgroundColor = R.color.card_green_bg_closed
                }
                else if (productData.isEnable == false) {
                    backgroundColor = R.color.card_closed
                }
                else if (quantityDone == productUomQty) {
                    backgroundColor = R.color.card_green_bg
                }

                h.binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        h.binding.root.context,
                        backgroundColor
                    )
                )

                // This visibility is overridden below when productInputStatus is true, so that
                // check must stay after this one.
                if (productData.isVisibleSetQuantityButton())
                    h.binding.secondButton.visibility = View.VISIBLE
                else
                    h.binding.secondButton.visibility = View.GONE
                if (productData.lotName.isNullOrEmpty().not()) {
                    h.binding.valueText.visibility = View.VISIBLE
                    // tracking is matched ignoring case; anything other than serial, including
                    // null, labels the value as a lot.
                    if (productData.tracking.equals("serial", true)) {
                        h.binding.valueText.text = "Serial: ${productData.lotName}"
                    } else
                        h.binding.valueText.text = "Lot: ${productData.lotName}"
                }else
                    h.binding.valueText.visibility = View.GONE

                h.binding.footerText.text = "$quantityDone / $productUomQty Units"

                if (productData.productInputStatus==true) {
                    h.binding.secondButton.visibility = View.GONE
                }

                // The set-quantity button passes the holder, its adapter and the product with
                // action code 5.
                h.binding.secondButton.setOnClickListener(
                    ProductItemClickListener(
                        h,
                        h.adapter,
                        productData, 5)
                )

                // The first button passes the adapter and the product with action code 7 and no
                // extra argument.
                h.binding.firstButton.setOnClickListener(
                    ProductItemClickListener(
                        h.adapter,
                        productData as Any, null,
                        7
                    )
                )
            }
        }

    }
}
