/*
 * Wraps a location list reply: the data list, whose entries may themselves be null, plus a count
 * and a status flag.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocationResponse(

    @SerializedName("data")
    val data: List<LocationDataItem?>? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("message")
    val message: Boolean? = null
)
