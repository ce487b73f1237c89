/*
 * Holds one on-hand stock record read by Gson, with quantities parsed as Doubles and reference
 * fields such as product, location, lot, owner and package parsed as string lists. The field:
 * target puts each SerializedName on the backing JVM field, which is where Gson looks for it.
 * Every property is nullable with a null default, so missing keys stay null.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/**
 * The reference fields are List<String> rather than single values, so callers must choose an
 * element and handle a null or empty list before using one.
 */
data class OnHandDetailsItem(

	@field:SerializedName("inventory_quantity")
	val inventoryQuantity: Double? = null,

	@field:SerializedName("product_categ_id")
	val productCategId: List<String>? = null,

	@field:SerializedName("quantity")
	val quantity: Double? = null,

	@field:SerializedName("owner_id")
	val ownerId: List<String>? = null,

	@field:SerializedName("package_id")
	val packageId: List<String>? = null,

	@field:SerializedName("location_id")
	val locationId: List<String>? = null,

	@field:SerializedName("inventory_date")
	val inventoryDate: String? = null,

	@field:SerializedName("available_quantity")
	val availableQuantity: Double? = null,

	@field:SerializedName("inventory_diff_quantity")
	val inventoryDiffQuantity: Double? = null,

	@field:SerializedName("lot_id")
	val lotId: List<String>? = null,

	@field:SerializedName("reserved_quantity")
	val reservedQuantity: Double? = null,

	@field:SerializedName("product_id")
	val productId: List<String>? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("inventory_quantity_auto_apply")
	val inventoryQuantityAutoApply: Double? = null
)
