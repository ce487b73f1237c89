package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/** An address of the licence shop (stored as JSON with its customer or order). */
data class ShippingOrder(
	@SerializedName("first_name") val firstName: String? = null,
	@SerializedName("last_name") val lastName: String? = null,
	@SerializedName("company") val company: String? = null,
	@SerializedName("address_1") val address1: String? = null,
	@SerializedName("address_2") val address2: String? = null,
	@SerializedName("city") val city: String? = null,
	@SerializedName("state") val state: String? = null,
	@SerializedName("postcode") val postcode: String? = null,
	@SerializedName("country") val country: String? = null
)
