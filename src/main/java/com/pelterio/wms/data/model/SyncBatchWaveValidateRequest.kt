/*
 * Top-level request: the batch entries, serialized as a list under data.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncBatchWaveValidateRequest(

	@field:SerializedName("data")
	val data: List<SyncBatchWaveDataItem>? = null
)
