/*
 * Holds a search reply from JSON: count, status, message, and the data array as searchItems, all
 * nullable and reassignable.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResponse(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("data")
    var searchItems: List<SearchItem>?,
    @SerializedName("message")
    var message: String?,
)
