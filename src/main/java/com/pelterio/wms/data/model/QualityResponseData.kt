/*
 * Per-record result inside a quality response, pairing a record id with its own status flag and
 * message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityResponseData(
    @SerializedName("record_id") val recordId: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
