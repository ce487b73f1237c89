/*
 * One per-picking result: a code, the picking id it refers to and a message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchValidateResponseItem(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("picking_id")
	val pickingId: Int? = null,

	@SerializedName("message")
	val message: String? = null
)
