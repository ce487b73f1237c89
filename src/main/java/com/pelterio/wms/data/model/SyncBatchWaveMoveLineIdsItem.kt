/*
 * One move line sent under a batch: its id, picking, product, lot and done quantity; every field
 * is mutable and defaults to null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncBatchWaveMoveLineIdsItem(

	@field:SerializedName("picking_id")
	var pickingId: Int? = null,

	@field:SerializedName("lot_id")
	var lotId: String? = null,

	@field:SerializedName("quantity_done")
	var quantityDone: Int? = null,

	@field:SerializedName("product_id")
	var productId: Int? = null,

	@field:SerializedName("id")
	var id: Int? = null

)
