/*
 * Same envelope as BatchResponse, but its data list holds BatchDataSingleItem entries instead.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Count comes from the JSON "count" key, not from the size of the data list.
 */
@Keep
data class BatchResponseSingle(

	@SerializedName("data")
	val data: List<BatchDataSingleItem>? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("status")
	val status: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
