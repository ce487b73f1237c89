/*
 * Holds a JSON stock-quant response: a count, a status flag and a list of SQProduct rows. Each row
 * implements ProductDetails, so it can be passed wherever that interface is expected. Gson fills
 * each field from the JSON key named in its @SerializedName. Keys such as location_id, lot_id and
 * product_id arrive as string lists. Fields without an annotation, such as name, productId,
 * locationId and timestamp, are matched by their Kotlin names.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.ProductDetails
import com.google.gson.annotations.SerializedName

@Keep
data class StockQuantResponse(

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("data")
	val data: List<SQProduct>? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
) {
	@Keep

	data class SQProduct(

		@field:SerializedName("id")
		override val id: Int,

		override val name: String?,

		@field:SerializedName("inventory_date")
		val inventoryDate: String? = null,

		@field:SerializedName("inventory_diff_quantity")
		override val inventoryDiffQuantity: Double? = null,

		@field:SerializedName("inventory_quantity")
		override val inventoryQuantity: Double? = null,

		@field:SerializedName("location_barcode")
		val locationBarcode: String? = null,

		@field:SerializedName("location_id")
		val locationArray: List<String>? = null,

		@field:SerializedName("lot_id")
		override val lotSerialNumber: List<String>? = null,

		@field:SerializedName("owner_id")
		val ownerId: List<String>? = null,

		@field:SerializedName("package_id")
		override val productPackages: List<String>? = null,

		@field:SerializedName("product_id")
		val productArray: List<String>? = null,

		@field:SerializedName("product_uom_id")
		val productUomId: List<String>? = null,

		@field:SerializedName("quantity")
		override val onHand: Double? = null,

		@field:SerializedName("user_id")
		val userId: List<String>? = null,

		@field:SerializedName("available_quantity")
		override val availableQuantity: Double?,

		@field:SerializedName("reserved_quantity")
		override val reservedQuantity: Double?,

		override val productId: Int? = null,
		override val packageName :String? = null,
		override val packageId: String?  = null,
		override val locationName: String? = null,
		override val locationId: String? = null,
		val timestamp: Long? =null
	) : ProductDetails

}
