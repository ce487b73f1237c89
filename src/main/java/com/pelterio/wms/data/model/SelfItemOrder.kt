/*
 * Holds one link, the "href" string Gson reads from the JSON.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class SelfItemOrder(
	@SerializedName("href")
	val href: String? = null
)
