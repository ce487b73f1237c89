/*
 * Gson response envelope for quality requests, wrapping a list of per-record results with a code,
 * status, message and count.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: List<QualityResponseData>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
