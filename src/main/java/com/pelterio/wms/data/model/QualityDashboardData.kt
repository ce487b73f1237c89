/*
 * Carries the quality dashboard totals that Gson reads from JSON.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson matches it by its own name and may leave it null.
 */
@Keep
data class QualityDashboardData(
    val id: Int? = null,
    @SerializedName("quality_check_count") val qualityCheckCount: Int,
    @SerializedName("control_point_count") val controlPointCount: Int,
    @SerializedName("quality_alert_count") val qualityAlertCount: Int,
    @SerializedName("quality_dashboard_sum") val qualityDashboardSum: Int
)
