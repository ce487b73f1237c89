/*
 * Holds a Gson-parsed reply with a top-level count, status and message, plus a list of per-record
 * results.
 */
package com.pelterio.wms.data.model.quality

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityCheckResponse(
    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("data")
    var data: List<Data>? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("message")
    var message: String? = null
) {
    /**
     * Each entry pairs a record_id with its own status and message, which are separate from the
     * top-level ones.
     */
    @Keep
    data class Data (
        @SerializedName("message")
        var message: String? = null,

        @SerializedName("record_id")
        var recordId: Int? = null,

        @SerializedName("status")
        var status: Boolean? = null
    )
}
