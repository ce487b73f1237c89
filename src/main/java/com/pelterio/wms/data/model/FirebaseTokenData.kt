/*
 * Holds a push token under the JSON key "push_token"; FirebaseTokenRequest nests it as its data.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseTokenData(

	@field:SerializedName("push_token")
	val pushToken: String? = null
) {
	override fun toString(): String {
		return "FirebaseTokenData(pushToken=$pushToken)"
	}
}
