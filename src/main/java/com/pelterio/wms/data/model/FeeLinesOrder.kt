/*
 * Wraps one JSON "test" string, declared non-null on the Kotlin side.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class FeeLinesOrder(

	@field:SerializedName("test")
	val test: String
) {
	override fun toString(): String {
		return "FeeLinesOrder(test=$test)"
	}
}
