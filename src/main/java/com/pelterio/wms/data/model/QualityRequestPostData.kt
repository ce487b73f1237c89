/*
 * Holds the two optional item lists sent together as one quality request body, under the
 * quality_check and quality_alert keys.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityRequestPostData(
    @SerializedName("quality_check")  val qualityCheck  : List<QualityCheckPostItem>? = null,
    @SerializedName("quality_alert")  val qualityAlert: List<QualityAlertPostItem>? = null,
)
