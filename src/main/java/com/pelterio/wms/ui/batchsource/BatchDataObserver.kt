/*
 * Turns a batch lookup result into the batch screen: it fills the owning fragment's header fields
 * from one batch record and hands that record's moves to one of the fragment's two lists. The type
 * given at construction decides how the result is read; the fragment passes 0 for the network
 * result from its view model and 1 for the locally observed batch list. When no usable batch is
 * found, it shows an invalid-response toast and leaves the screen with navigateUp.
 */
package com.pelterio.wms.ui.batchsource

import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.BatchResponseSingle

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

class BatchDataObserver(private val fragment: BatchSourceInfoFragment,private val type: Int) :
    Observer<Any?> {


    override fun onChanged(res: Any?) {
        when ( type) {
            0 -> {
                // Type 0 expects the result to be a BatchResponseSingle whose data is non-null;
                // otherwise the !! on the next line throws.
                res as BatchResponseSingle?
                val batchData = res?.data!!

                if (batchData.isEmpty()) {
                    Toast.makeText(
                        fragment.context, fragment.getString(R.string.invalid_response),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.findNavController().navigateUp()
                } else {
                    // Only the first record is shown, and toString turns a null field into the
                    // text "null".
                    fragment.binding.titleText.text = batchData[0]?.name.toString()
                    fragment.binding.countInput.setText(batchData[0]?.scheduleDate.toString())
                    fragment.binding.noteInput.setText(batchData[0]?.state.toString())
                    fragment.binding.quantityInput.setText(batchData[0]?.company.toString())

                    fragment.binding.detailsList.visibility =
                        View.VISIBLE

                    fragment.singleItemAdapter.submitList(
                        batchData[0]?.move
                    )
                }
            }

            else -> {
                res as List<BatchDataItem>
                val filterData: MutableList<BatchDataItem> =
                    arrayListOf()

                // Names are compared case-sensitively, so "B1" does not match "b1"; when several
                // batches match, only the first is displayed.
                res.forEach {

                    if (it.name.equals(fragment.scanResult, false)) {
                        filterData.add(
                            it
                        )
                    }
                }

                if (filterData.isEmpty()) {
                    Toast.makeText(
                        fragment.context, fragment.getString(R.string.invalid_response),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.findNavController().navigateUp()
                    return
                }

                fragment.binding.titleText.text = filterData[0].name.toString()
                fragment.binding.countInput.setText(filterData[0].scheduleDate.toString())
                fragment.binding.noteInput.setText(filterData[0].state.toString())
                fragment.binding.quantityInput.setText(filterData[0].company.toString())

                fragment.binding.itemsList.visibility =
                    View.VISIBLE

                fragment.batchItemAdapter.submitList(filterData[0].move)

            }

        }
    }
}
