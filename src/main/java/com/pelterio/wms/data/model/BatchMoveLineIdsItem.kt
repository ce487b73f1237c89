/*
 * Models one move line with mutable fields, whose equality and hash compare all four fields, so
 * lines with the same lot, quantity, product and id count as one.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchMoveLineIdsItem(

	@field:SerializedName("lot_id")
	var lotId: String? = null,

	@field:SerializedName("quantity_done")
	var quantityDone: Int? = null,

	@field:SerializedName("product_id")
	var productId: Int? = null,

	@field:SerializedName("id")
	var id: Int? = null
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BatchMoveLineIdsItem) return false
		if (lotId != other.lotId) return false
		if (quantityDone != other.quantityDone) return false
		if (productId != other.productId) return false
		if (id != other.id) return false
		return true
	}

	/**
	 * Null fields add 0; for example lotId null, quantityDone 2, productId 5, id 7 gives 2, then
	 * 67, then 2084.
	 */
	override fun hashCode(): Int {
		var result = lotId?.hashCode() ?: 0
		result = 31 * result + (quantityDone ?: 0)
		result = 31 * result + (productId ?: 0)
		result = 31 * result + (id ?: 0)
		return result
	}

	override fun toString(): String {
		return "BatchMoveLineIdsItem(lotId=$lotId, quantityDone=$quantityDone, productId=$productId, id=$id)"
	}
}
