/*
 * Gson model of a sync reply, with an overall status, message and count plus per-picking results
 * in data. isSuccess treats a null status the same as false.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncResponse(

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("data")
    var `data`: List<Data>? = null

) {

    /**
     * @return `true` iff the server reported a successful status
     */
    val isSuccess: Boolean
        get() = status == true

    /**
     * Result for one picking, identified by picking_id, carrying its own status and message.
     */
    @Keep
    data class Data(

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("picking_id")
        var pickingId: Int? = null,

        @SerializedName("status")
        var status: Boolean? = null

    )
}
