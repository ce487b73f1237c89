/*
 * Gson-mapped pair of a record id and a stage id; both may be null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityAlertPostItem(
    @SerializedName("stage_id")
    var stageId:Int? =null,
    @SerializedName("id")
    var id:Int? = null
)
