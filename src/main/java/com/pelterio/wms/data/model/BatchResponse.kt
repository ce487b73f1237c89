/*
 * Wraps a list of BatchDataItem entries with a count, a status flag and a message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Keep
data class BatchResponse(

	@SerializedName("data")
	val data: List<BatchDataItem>? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("status")
	val status: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
