/*
 * Holds one product record that Gson fills from JSON, each property bound to a snake_case key and
 * left null when the key is absent.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being stripped or renamed when code is shrunk.
 */
@Keep
data class ProductDataItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("write_date")
	val writeDate: String? = null,

	@field:SerializedName("uom_id")
	val uomId: List<String>? = null,

	@field:SerializedName("write_uid")
	val writeUid: List<String>? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("list_price")
	val listPrice: Double? = null,

	@field:SerializedName("create_uid")
	val createUid: List<String>? = null,

	@field:SerializedName("create_date")
	val createDate: String? = null
)
