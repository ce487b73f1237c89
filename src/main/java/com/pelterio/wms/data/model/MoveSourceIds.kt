/*
 * Gson-mapped source move exposed as a Product, with product, code, picking description,
 * productUomQty and state. productUomQty is its only mutable property.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

@Keep
data class MoveSourceIds(
    @SerializedName("id")
    override val id: Int? = null,

    @SerializedName("product")
    val product: String? = null,

    @SerializedName("product_code")
    override val productCode: String? = null,

    @SerializedName("description_picking")
    val description_picking: String? = null,

    @SerializedName("product_uom_qty")
    override var productUomQty: Double? = null,

    @SerializedName("state")
    override val state: String? = null
) : Product {

    override fun toString(): String {
        return "MoveSourceIds(id=$id, product=$product, productCode=$productCode, description_picking=$description_picking, productUomQty=$productUomQty, state=$state)"
    }

    /**
     * Product callers read the "product" JSON value through name.
     */
    override val name: String?
        get() = product
}
