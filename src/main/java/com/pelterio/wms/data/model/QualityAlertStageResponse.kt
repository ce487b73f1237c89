/*
 * Gson-mapped envelope holding the stage list, a count and a status flag.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityAlertStageResponse(
    @SerializedName("data")
    val data: List<QualityAlertStageItem>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("status")
    val status: Boolean
)
