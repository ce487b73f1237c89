/*
 * Holds one stock quant record as Gson parses it and exposes it through ProductDetails. Several
 * fields arrive as string lists in which the first entry is an id and the last is a display name.
 * The computed getters below take those pairs apart, and the remaining fields pass straight
 * through.
 */
package com.pelterio.wms.data.model.adjustment

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.ProductDetails
import com.google.gson.annotations.SerializedName

@Keep
data class StockQuant(
    @SerializedName("id") override val id: Int,
    @SerializedName("inventory_date") val inventoryDate: String? = null,
    @SerializedName("inventory_diff_quantity") override val inventoryDiffQuantity: Double? = null,
    @SerializedName("inventory_quantity") override val inventoryQuantity: Double? = null,
    @SerializedName("location_barcode") val locationBarcode: String? = null,
    @SerializedName("location_id") val locationArray: List<String>? = null,
    @SerializedName("lot_id") override val lotSerialNumber: List<String>? = null,
    @SerializedName("owner_id") val ownerId: List<String>? = null,
    @SerializedName("package_id") override val productPackages: List<String>? = null,
    @SerializedName("product_id") val productArray: List<String>? = null,
    @SerializedName("product_uom_id") val productUomId: List<String>? = null,
    @SerializedName("quantity") override val onHand: Double? = null,
    @SerializedName("user_id") val userId: List<String>? = null,
    @SerializedName("available_quantity") override val availableQuantity: Double?,
    @SerializedName("reserved_quantity") override val reservedQuantity: Double?,
    val timestamp: Long? = null
) : ProductDetails {

    /**
     * Parses the first entry of product_id, so ["42", "Widget"] gives 42; a null or empty list
     * gives null.
     */
    override val productId: Int? get() {
        return productArray?.firstOrNull()?.let {
            Integer.parseInt(it)
        }
    }

    /**
     * Each getter from here on reads the same [id, name] shape, so ["7", "WH/Stock"] gives an id
     * of "7" and a name of "WH/Stock". They return null only when the list itself is null.
     */
    override val name: String? get() {
        return productArray?.last()
    }

    override val packageId: String? get() {
        return productPackages?.first()
    }

    override val packageName: String? get() {
        return productPackages?.last()
    }

    override val locationName: String? get() {
        return locationArray?.last()
    }

    override val locationId: String? get() {
        return locationArray?.first()
    }
}
