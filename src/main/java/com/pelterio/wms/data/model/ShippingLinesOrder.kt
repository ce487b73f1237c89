package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/** A shipping line of a licence-shop order (stored as JSON with the order). */
data class ShippingLinesOrder(
	@SerializedName("id") val id: Int? = null,
	@SerializedName("method_title") val methodTitle: String? = null,
	@SerializedName("method_id") val methodId: String? = null,
	@SerializedName("total") val total: String? = null
)
