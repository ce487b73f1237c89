/*
 * Gson maps a JSON envelope holding a data list, count, status and message onto this all-nullable
 * class.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    val id: Int? = null,
    @SerializedName("data") val data: List<OperationProductDetails?>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
