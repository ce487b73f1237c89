/*
 * Wraps one non-null string mapped to the JSON key test.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class TaxesOrder(

	@field:SerializedName("test")
	val test: String
)
