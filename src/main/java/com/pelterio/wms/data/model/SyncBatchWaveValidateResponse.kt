/*
 * Reply to a batch wave validation: a status flag and message, a count, an id, and a list of
 * per-batch result items, each possibly null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncBatchWaveValidateResponse(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("data")
	val data: List<SyncBatchWaveValidateResponseItem?>? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("status")
	val status: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null
)
