/*
 * One result in a validate reply, carrying a batch id, a code string and a message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncBatchWaveValidateResponseItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("batch_id")
	val batchId: Int? = null,

	@field:SerializedName("message")
	val message: String? = null
)
