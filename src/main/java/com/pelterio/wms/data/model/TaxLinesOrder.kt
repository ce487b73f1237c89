/*
 * Holds a single non-null string read from the JSON key test.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class TaxLinesOrder(

	@field:SerializedName("test")
	val test: String
)
