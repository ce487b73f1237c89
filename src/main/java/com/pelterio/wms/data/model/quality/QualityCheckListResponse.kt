/*
 * Holds a Gson-parsed reply whose "data" key is one QualityChecksDetails object, not a list, plus
 * count and status.
 */
package com.pelterio.wms.data.model.quality

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityCheckListResponse(

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("data")
    var data: QualityChecksDetails? = null,

    @SerializedName("status")
    var status: Boolean? = null
)
