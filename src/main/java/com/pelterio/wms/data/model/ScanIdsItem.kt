/*
 * Describes one move line Gson maps from JSON such as quantity_done and product_uom_qty; every
 * field is nullable, so absent keys stay null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScanIdsItem(

	@field:SerializedName("quantity_done")
	val quantityDone: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("product_uom_qty")
	val productUomQty: Double? = null
)
