/*
 * Handles a tap on a batch line row by navigating away from the batch information screen, with a
 * bundle built from the scan result and the line. The source value picks the destination: 0 opens
 * product operations with the line's quantity, and any other value opens hold product details with
 * the row's adapter position.
 */
package com.pelterio.wms.ui.batch

import android.view.View
import androidx.navigation.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchMoveLineItem
import androidx.core.os.bundleOf

class BatchItemClickListener(
    private val scanResult: String,
    private val batch: BatchMoveLineItem,
    private val holder: BatchViewHolder,
    private val source: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (source) {
            0 -> {
                // productUomQty must be non-null here or the tap throws; it is converted to Int
                // and sent as text.
                val batchQty: String = batch.productUomQty!!.toInt().toString()
                val bundle = bundleOf(
                    Pair("scanResult", scanResult),
                    Pair("manualInput", batchQty),
                    Pair("id", batch.id.toString())
                )
                holder.binding.negativeButton.findNavController()
                    .navigate(
                        R.id.action_batchInformationFragment_to_productOperations,
                        bundle
                    )

            }
            else -> {
                val bundle = bundleOf(
                    Pair("scanResult", scanResult),
                    Pair("id",batch.id),
                    Pair("position",holder.adapterPosition)
                )
                holder.binding.positiveButton.findNavController()
                    .navigate(R.id.action_batchInformationFragment_to_hold_Product_Details_Fragment, bundle)

            }
        }
    }
}
