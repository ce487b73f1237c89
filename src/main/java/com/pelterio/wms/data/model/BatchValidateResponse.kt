/*
 * Envelope for validate results: an id, per-picking result items, a count, a status flag and a
 * message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike BatchResponse, it also carries a top-level id.
 */
@Keep
data class BatchValidateResponse(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("data")
	val data: List<BatchValidateResponseItem>? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("status")
	val status: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
