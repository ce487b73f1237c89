/*
 * Gson-mapped reply for package details, where any missing JSON key leaves its field null.
 */
package com.pelterio.wms.data.model.packages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageDetailsResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("data")
    val data: List<PackageDetailsData>? = null,
    @SerializedName("status")
    val status: Boolean? = null,
)
