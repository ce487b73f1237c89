/*
 * Turns LiveData emissions into fragment state or toasts, with kind choosing both the branch and
 * the type the value is cast to. Kinds 0 and 1 take lists of saved batch wave or quality requests
 * and rebuild the fragment's post lists from them, replacing earlier contents on each emission.
 * Kind 2 only announces that a sync is running. Kinds 3, 4 and any other number read a response's
 * status and message and show a success or error toast.
 */
package com.pelterio.wms.ui.manualsync

import android.widget.Toast
import androidx.lifecycle.Observer
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchValidateResponse
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.QualityAlertPostItem
import com.pelterio.wms.data.model.QualityCheckPostItem
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityResponse
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.SyncBatchWaveDataItem
import com.pelterio.wms.data.model.SyncBatchWaveMoveLineIdsItem
import com.pelterio.wms.data.model.SyncBatchWaveValidateResponse

/**
 * One instance is made per source in ManualSyncFragment.onCreateView, so kind stays fixed for its
 * lifetime.
 */
class ManualSyncObserver(
    private val fragment: ManualSyncFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // Unchecked casts: a wrong type, or any null hit by !! below, throws during
                // onChanged.
                o as List<*>
                // Cleared first so each emission replaces the batch list instead of appending to
                // it.
                fragment.batchItems.clear()
                o.forEach { request ->
                    fragment.moveLineItems.clear()
                    for (index in (request as BatchWaveValidateRequest).moveLineIds!!.indices) {
                        val syncBatchWaveMoveLineIdsItem = SyncBatchWaveMoveLineIdsItem()
                        syncBatchWaveMoveLineIdsItem.id = (request as BatchWaveValidateRequest).moveLineIds!![index]!!.id!!
                        syncBatchWaveMoveLineIdsItem.quantityDone = (request as BatchWaveValidateRequest).moveLineIds!![index]!!.quantityDone!!
                        syncBatchWaveMoveLineIdsItem.productId = (request as BatchWaveValidateRequest).moveLineIds!![index]!!.productId!!
                        // lotId is always set to an empty string, whatever the request holds.
                        syncBatchWaveMoveLineIdsItem.lotId = ""
                        fragment.moveLineItems.add(syncBatchWaveMoveLineIdsItem)
                    }
                    // toList copies the scratch list, so clearing it for the next request leaves
                    // this item intact; requests A with two lines and B with one give items of two
                    // and one lines.
                    val syncBatchWaveDataItem = SyncBatchWaveDataItem(
                        (request as BatchWaveValidateRequest).batchId!!,
                        fragment.moveLineItems.toList()
                    )
                    fragment.batchItems.add(syncBatchWaveDataItem)
                }
            }
            1 -> {
                o as List<*>
                // One check and one alert are added per request, so both lists keep the same
                // length and index i of each belongs to request i.
                fragment.qualityCheckItems.clear()
                fragment.qualityAlertItems.clear()
                // Each saved request holds one check or one alert, so entry 0 of its lists is read.
                o.forEach { request ->
                    val qualityCheckPostItem = QualityCheckPostItem()
                    val qualityAlertPostItem = QualityAlertPostItem()
                    // An empty check list still adds an entry, with id 0 and an empty state,
                    // keeping the lists aligned.
                    if (!(request as QualityRequest).data!!.qualityCheck!!.isEmpty()) {
                        qualityCheckPostItem.id = (request as QualityRequest).data!!.qualityCheck!![0]!!.id
                        qualityCheckPostItem.state = (request as QualityRequest).data!!.qualityCheck!![0]!!.state
                    } else {
                        qualityCheckPostItem.id = 0
                        qualityCheckPostItem.state = ""
                    }
                    // Same rule for alerts, with id 0 and stageId 0 when the list is empty.
                    if (!(request as QualityRequest).data!!.qualityAlert!!.isEmpty()) {
                        qualityAlertPostItem.id = (request as QualityRequest).data!!.qualityAlert!![0]!!.id
                        qualityAlertPostItem.stageId = (request as QualityRequest).data!!.qualityAlert!![0]!!.stageId
                    } else {
                        qualityAlertPostItem.id = 0
                        qualityAlertPostItem.stageId = 0
                    }
                    fragment.qualityCheckItems.add(qualityCheckPostItem)
                    fragment.qualityAlertItems.add(qualityAlertPostItem)
                }
            }
            2 -> {
                o as SourceInformation
                // The value is only cast; just the in-progress toast is shown.
                Toast.makeText(fragment.context, fragment.getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                o as BatchValidateResponse
                // A false or null status gives the error toast; a null message is appended as the
                // text "null" by string concatenation.
                if ((o as BatchValidateResponse?)?.status == true)
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_trigger_succ), Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_trigger_error) + " " + (o as BatchValidateResponse?)?.message, Toast.LENGTH_LONG).show()
            }
            4 -> {
                o as SyncBatchWaveValidateResponse
                // Same rule as kind 3, for the data validation response.
                if ((o as SyncBatchWaveValidateResponse?)?.status == true)
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_trigger_success_data), Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_trigger_error_data) + " " + (o as SyncBatchWaveValidateResponse?)?.message, Toast.LENGTH_LONG).show()
            }
            else -> {
                // Any kind other than 0 to 4 expects a QualityResponse and shows the quality sync
                // result the same way.
                o as QualityResponse
                if ((o as QualityResponse?)?.status == true)
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_quality_success), Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(fragment.context, fragment.getString(R.string.manual_sync_quality_error) + " " + (o as QualityResponse?)?.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
