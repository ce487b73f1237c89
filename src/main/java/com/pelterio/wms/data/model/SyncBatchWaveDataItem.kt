/*
 * One entry of a batch wave validate request: a batch id with its move lines.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncBatchWaveDataItem(

	@field:SerializedName("batch_id")
	val batchId: Int? = null,

	@field:SerializedName("move_line_ids")
	val moveLineIds: List<SyncBatchWaveMoveLineIdsItem>? = null
)
