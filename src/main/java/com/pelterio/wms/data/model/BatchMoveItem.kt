/*
 * Holds one move entry of a batch, read by Gson from JSON keys such as product_id and
 * product_uom_qty into nullable fields.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The quantity is a Double, so fractional amounts keep their decimals, while the other numbers are
 * Int.
 */
@Keep
data class BatchMoveItem(

	@field:SerializedName("product")
	val product: String? = null,

	@field:SerializedName("picking_id")
	val pickingId: Int? = null,

	@field:SerializedName("description_picking")
	val descriptionPicking: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("product_code")
	val productCode: String? = null,

	@field:SerializedName("product_uom_qty")
	val productUomQty: Double? = null
){
	/**
	 * Lists all eight fields in declaration order.
	 */
	override fun toString(): String {
		return "BatchMoveItem(product=$product, pickingId=$pickingId, descriptionPicking=$descriptionPicking, productId=$productId, id=$id, state=$state, productCode=$productCode, productUomQty=$productUomQty)"
	}
}
