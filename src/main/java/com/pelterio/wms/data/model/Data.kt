/*
 * Generic reply payload with one optional "message" string, used as FirebaseTokenResponse.data.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(

	@field:SerializedName("message")
	val message: String? = null
) {
	override fun toString(): String {
		return "Data(message=$message)"
	}
}
