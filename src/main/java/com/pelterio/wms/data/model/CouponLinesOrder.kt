/*
 * Gson model holding one test string read from the JSON key "test".
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class CouponLinesOrder(
	@SerializedName("test")
	val test: String
)
