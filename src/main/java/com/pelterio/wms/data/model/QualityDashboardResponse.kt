/*
 * Gson envelope carrying one dashboard data object together with a count and status flag.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityDashboardResponse(
    @SerializedName("data") val data: QualityDashboardData,
    @SerializedName("count") val count: Int,
    @SerializedName("status") val status: Boolean
)
