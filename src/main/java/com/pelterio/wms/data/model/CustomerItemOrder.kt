/*
 * Wraps one JSON "href" string, mapped by Gson's field-level name annotation.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class CustomerItemOrder(

	@field:SerializedName("href")
	val href: String
) {
	override fun toString(): String {
		return "CustomerItemOrder(href=$href)"
	}
}
