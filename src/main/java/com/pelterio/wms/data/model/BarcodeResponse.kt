/*
 * Gson envelope for a barcode lookup, with the matched items under data plus count, status and
 * message, each of them nullable.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BarcodeResponse(
    @SerializedName("data")
    val data: List<BarcodeDataItem>? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("message")
    val message: Boolean? = null
)
