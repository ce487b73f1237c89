/*
 * Wraps a list of quality control items in a JSON envelope with count and status.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityControlPoint(
    @SerializedName("data") val data: List<QualityControlDataItem>,
    @SerializedName("count") val count: Int,
    @SerializedName("status") val status: Boolean
)
