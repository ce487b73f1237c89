/*
 * Maps one move-source JSON object onto the Product interface through Gson, with each property
 * bound to its key by SerializedName. All properties are nullable and default to null, so absent
 * keys leave nulls.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinkers from removing or renaming this class, which reflection-based Gson
 * parsing needs.
 */
@Keep
data class MoveSourceSingleIds(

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
    override val state: String? = null,

    @SerializedName("tracking")
    override var tracking: String? = null
) : Product {

    /**
     * Has no backing field and reads product on each access, so it is null whenever the "product"
     * key was absent.
     */
    override val name: String?
        get() = product
}
