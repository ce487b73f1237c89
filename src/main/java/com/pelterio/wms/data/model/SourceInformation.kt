/*
 * Wraps a JSON response: a list of SourceInfoData records plus count and status, all nullable.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SourceInformation(
    @SerializedName("data") val data: List<SourceInfoData>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Boolean? = null
)
