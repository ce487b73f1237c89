/*
 * Envelope that Gson fills with a list of product detail items, a count and a status flag, all
 * optional.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductDetailSingleResponse(
    val id: Int? = null,
    @SerializedName("data") val data: List<ProductDetailSingleDataItem?>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Boolean? = null
)
