/*
 * Holds a lighter product line for a source scan, also parsed by Gson, with its own
 * QuantIdsSingleItem list and no Product interface.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor for Gson.
 */
@Keep
data class SourceScanIdsSingleItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_id")
    var productId: Int? = null,

    @SerializedName("product")
    val product: String? = null,

    @SerializedName("product_code")
    val productCode: String? = null,

    @SerializedName("quant_ids")
    val quantIds: List<QuantIdsSingleItem>? = null,

    @SerializedName("quantity_done")
    var quantityDone: Double? = null,

    @SerializedName("product_uom_qty")
    var productUomQty: Double? = null,

    var productInputStatus: Boolean? = false
)
