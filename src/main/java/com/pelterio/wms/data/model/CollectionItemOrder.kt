/*
 * Gson model holding one href string read from the JSON key "href".
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class CollectionItemOrder(
	@SerializedName("href")
	val href: String
)
