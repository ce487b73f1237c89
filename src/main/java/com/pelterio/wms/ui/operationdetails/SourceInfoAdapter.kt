/*
 * Shows SourceInfoData entries as six-label summary rows and opens the scan screen for the tapped
 * entry. setTitle must be called before the first bind, because every row's click listener reads
 * the title. Each label is filled independently, so one bad field cannot keep the rest of the row
 * from showing.
 */
package com.pelterio.wms.ui.operationdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.R
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import app.ui.binding.BaseSummaryBinding

class SourceInfoAdapter(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<SourceInfoData, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<SourceInfoData>) {

    /**
     * Reading this on bind throws if setTitle was never called.
     */
    private lateinit var title: String

    fun setTitle(title: String) {
        this.title = title
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OperationDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OperationDetailsViewHolder.
        val stockInfoViewHolder = holder as OperationDetailsViewHolder
        val item = getItem(position)
        stockInfoViewHolder.binding.apply {
            // Each field has its own runCatching, so an exception on one label leaves it unset and
            // the remaining labels are still filled.
            runCatching {
                thirdLabel.setText(item.name)
            }

            runCatching {
                // Index 1 is the second element; [12, "Shelf A"] shows "Shelf A". A null list
                // shows "null", and a one-element list throws, so only this label is skipped.
                secondLabel.setText(item.locationId?.get(1).toString())
            }
            runCatching {
                sixthLabel.setText(item.locationDestId?.get(1).toString())
            }
            runCatching {
                firstLabel.setText(item.partnerId?.get(1).toString())
            }
            runCatching {
                // A null sourceDoc is shown as the text "null".
                fourthLabel.setText(item.sourceDoc.toString())
            }
            runCatching {
                fifthLabel.setText(item.state)
            }


            // The row opens the picking screen for its picking, as the batch rows open their batch.
            container.setOnClickListener {
                // The listener captures this row's item, so after rebinding it opens the newly
                // bound entry; fromScan is passed as a fixed marker string.
                it.findNavController().navigate(
                    R.id.action_operationDetailFragment_to_scanFragment,
                    bundleOf("scanResult" to item.name, "title" to title, "fromScan" to "fromScan")
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = BatchItemDiffCallback(3)
    }
}
