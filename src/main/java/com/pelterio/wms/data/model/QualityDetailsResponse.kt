/*
 * Wraps QualityDetailsData with the response's count and status flag, mapped from top-level JSON
 * keys by Gson.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityDetailsResponse(
    @SerializedName("data"   ) val data   : QualityDetailsData,
    @SerializedName("count"  ) val count  : Int,
    @SerializedName("status" ) val status : Boolean
)
