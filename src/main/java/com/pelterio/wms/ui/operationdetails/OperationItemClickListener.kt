/*
 * Handles a tap on a batch row. It navigates to operationScanFragment with the batch name as
 * scanResult, the given position under operation_type_id, and the title. The NavController comes
 * from the holder's item view.
 */
package com.pelterio.wms.ui.operationdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchDataItem

class OperationItemClickListener(
    val item: BatchDataItem,
    val position: Int,
    val title: String,
    val holder: OperationDetailsItemViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val batchName = item.name
        // Arguments for the destination fragment
        var bundle = bundleOf("scanResult" to batchName, "operation_type_id" to position, "title" to title)


        holder.itemView.findNavController().navigate(R.id.operationScanFragment, bundle)

    }
}
