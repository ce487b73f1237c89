/*
 * Holds one on-hand stock record that Gson fills by reflection, matching each property to the
 * snake_case JSON key in its @SerializedName. Quantities are Double, the id is Int, and references
 * such as product, location, lot, package and owner are lists of strings.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
data class OnHandDetailsSingleItem(
    @SerializedName("inventory_quantity")
    val inventoryQuantity: Double? = null,
    @SerializedName("product_categ_id")
    val productCategId: List<String>? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("owner_id")
    val ownerId: List<String>? = null,
    @SerializedName("package_id")
    val packageId: List<String>? = null,
    @SerializedName("location_id")
    val locationId: List<String>? = null,
    @SerializedName("inventory_date")
    val inventoryDate: String? = null,
    @SerializedName("available_quantity")
    val availableQuantity: Double? = null,
    @SerializedName("inventory_diff_quantity")
    val inventoryDiffQuantity: Double? = null,
    @SerializedName("lot_id")
    val lotId: List<String>? = null,
    @SerializedName("reserved_quantity")
    val reservedQuantity: Double? = null,
    @SerializedName("product_id")
    val productId: List<String>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("inventory_quantity_auto_apply")
    val inventoryQuantityAutoApply: Double? = null
)
