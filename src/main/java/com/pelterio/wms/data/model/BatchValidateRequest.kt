/*
 * Gson writes this as a JSON object whose "data" key holds the per-picking validate entries.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchValidateRequest(
	@SerializedName("data")
	val data: List<BatchValidateDataItem>? = null
)
