/*
 * Navigates from a scan row to the product input screen (type 0) or the product edit screen (any
 * other type), passing the scan result and the row item's id as arguments.
 */
package com.pelterio.wms.ui.scandetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.SourceScanIdsItem

class ScanItemClickListener(val scanResult:String, val source: SourceScanIdsItem, val holder: ScanDetailBindingHolder, val type:Int):
    View.OnClickListener {


    override fun onClick(v: View?) {
        when(type){
            0->{ //navigate to product input
                // Here manualInput carries the required quantity as a whole-number string and id
                // is sent as a string. The edit branch sends id unconverted, plus the row's
                // adapter position.
                val args = bundleOf(
                    Pair("scanResult", scanResult),
                    Pair("manualInput", source.productUomQty!!.toInt().toString()),
                    Pair("id", source.id.toString())
                )
                holder.itemInOutStockBinding.productInput.findNavController().navigate(
                    R.id.productInputFragment, args)
            }
            else ->{
                val args = bundleOf(
                    Pair("scanResult", scanResult),
                    Pair("id", source.id),
                    Pair("position", holder.adapterPosition)
                )
                holder.itemInOutStockBinding.productEdit.findNavController().navigate(
                    R.id.productEditFragment, args)

            }
        }
    }



}
