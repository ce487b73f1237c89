/*
 * Builds the list of scanned items shown by a ScanOperationListFragment by matching each entry of
 * its scanResults against source records, using exact rfidTag equality. The observeCount given at
 * construction fixes how each emitted value is read. With 0, the value is a SourceInformation
 * wrapper with a status flag and a data list; any other count means a bare list of SourceInfoData.
 * Both paths clear the fragment's scannedItems and rebuild it in scanResults order. They then
 * either submit a copy to the fragment's adapter or navigate up when nothing usable matched.
 */
package com.pelterio.wms.ui.scandetails

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInformation

/**
 * Each instance reads only the one value shape picked by observeCount, so a value of the other
 * shape makes the cast in onChanged throw ClassCastException.
 */
class ScanResultObserver(
    private val scanOperationListFragment: ScanOperationListFragment,
    private val observeCount: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observeCount) {
            0 -> {
                val sourceResponse = value as SourceInformation
                // A null status fails this comparison just like false, so both lead to the
                // invalid-scan toast and navigation up.
                if (sourceResponse.status == true) {
                    // The list is cleared before anything else, so entries from an earlier
                    // emission never survive into this one.
                    scanOperationListFragment.scannedItems.clear()
                    // The data list is dereferenced with !!, so a successful status with null data
                    // throws here instead of showing the toast.
                    if (sourceResponse.data!!.isEmpty()) {
                        Toast.makeText(
                            scanOperationListFragment.context,
                            scanOperationListFragment.getString(R.string.invalid_item),
                            Toast.LENGTH_LONG
                        ).show()
                        scanOperationListFragment.findNavController().navigateUp()
                    } else {
                        // Each scan result yields at most one row. For example, scanResults
                        // ["A","B"] against data holding only tag "A" named "X" produces the
                        // single row A/X.
                        for (i in scanOperationListFragment.scanResults!!.indices) {
                            var scannedItem = OperationDetailRFID()
                            val scanResult = scanOperationListFragment.scanResults!![i].toString()
                            // Every record with an equal tag is kept, but only the first is
                            // copied, so duplicate tags in the data have no effect. Any null
                            // record or null rfidTag throws.
                            val sourceInfoList: List<SourceInfoData?> =
                                sourceResponse.data.filter { item ->
                                    item!!.rfidTag!! == scanResult
                                }
                            if (sourceInfoList.isNotEmpty()) {
                                scannedItem.scanResult = scanResult
                                scannedItem.id = sourceInfoList[0]!!.id
                                scannedItem.company = sourceInfoList[0]!!.company
                                scannedItem.name = sourceInfoList[0]!!.name
                                scannedItem.rfidTag = sourceInfoList[0]!!.rfidTag
                            }
                            // The only test is a non-null name. An unmatched tag leaves name null
                            // and is dropped, and so is a matched record whose name is null.
                            if (scannedItem.name != null) scanOperationListFragment.scannedItems.add(
                                scannedItem
                            )
                        }
                        // This path returns without a toast. It is reached when the data was
                        // non-empty but no scanned tag produced a named row.
                        if (scanOperationListFragment.scannedItems.isEmpty()) {
                            scanOperationListFragment.findNavController().navigateUp()
                        } else {
                            // A copy is submitted, so the next emission's clear() on scannedItems
                            // does not change the list the adapter already holds.
                            scanOperationListFragment.adapter.submitList(scanOperationListFragment.scannedItems.toList())
                        }
                    }
                } else {
                    Toast.makeText(
                        scanOperationListFragment.context,
                        scanOperationListFragment.getString(R.string.invalid_scan_result),
                        Toast.LENGTH_LONG
                    ).show()
                    scanOperationListFragment.findNavController().navigateUp()
                }
            }
            else -> {
                // The cast is unchecked. Elements are only checked when the filters below
                // dereference them.
                val sourceList = value as List<SourceInfoData?>

                scanOperationListFragment.scannedItems.clear()
                // This pre-check uses contains, which compares each record's tag with the
                // scanResults elements by equals. If scanResults is null, the check yields false
                // for every record and the empty branch runs.
                val list = sourceList.filter { item ->
                    scanOperationListFragment.scanResults?.contains(item!!.rfidTag!!) == true

                }
                // Only this empty case shows a toast. The later empty case after rebuilding
                // navigates up silently.
                if (list.isEmpty()) {
                    Toast.makeText(
                        scanOperationListFragment.context,
                        scanOperationListFragment.getString(R.string.invalid_item),
                        Toast.LENGTH_LONG
                    ).show()
                    scanOperationListFragment.findNavController().navigateUp()
                } else {
                    // The rebuild searches the full sourceList again, not the pre-filtered list,
                    // and compares each scan result through toString.
                    for (i in scanOperationListFragment.scanResults!!.indices) {
                        var scannedItem = OperationDetailRFID()
                        val scanResult = scanOperationListFragment.scanResults!![i].toString()
                        // Exact tag equality, matching the check above.
                        val sourceInfoList: List<SourceInfoData?> = sourceList.filter { item ->
                            item!!.rfidTag!! == scanResult
                        }
                        if (sourceInfoList.isNotEmpty()) {
                            scannedItem.scanResult = scanResult
                            scannedItem.id = sourceInfoList[0]!!.id
                            scannedItem.company = sourceInfoList[0]!!.company
                            scannedItem.name = sourceInfoList[0]!!.name
                            scannedItem.rfidTag = sourceInfoList[0]!!.rfidTag
                        }
                        if (scannedItem.name != null) scanOperationListFragment.scannedItems.add(scannedItem)
                    }
                    if (scanOperationListFragment.scannedItems.isEmpty()) {
                        scanOperationListFragment.findNavController().navigateUp()
                    } else {
                        scanOperationListFragment.adapter.submitList(scanOperationListFragment.scannedItems.toList())
                    }
                }
            }
        }
    }

}
