/*
 * Same envelope as SourceInformation, but its data list holds SourceInfoSingleData records; absent
 * keys parse to null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SourceInformationSingle(
    @SerializedName("data") val data: List<SourceInfoSingleData>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Boolean? = null
)
