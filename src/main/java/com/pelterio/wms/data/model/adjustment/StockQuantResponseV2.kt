/*
 * Wraps a list result: an optional count, the StockQuant records under "data" and a status flag.
 */
package com.pelterio.wms.data.model.adjustment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StockQuantResponseV2(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("data") val data: List<StockQuant>? = null,
    @SerializedName("status") val status: Boolean? = null
)
