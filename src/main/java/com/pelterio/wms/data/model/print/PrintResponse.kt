/*
 * Gson model of a print reply, with an outer status and message around a nested Data block that
 * has its own success flag, title and notify flag.
 */
package com.pelterio.wms.data.model.print

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrintResponse(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("data")
    var `data`: Data? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
) {
    companion object {
        /**
         * Builds a failure response locally, with status false and a fixed message, leaving count
         * and data null.
         */
        fun error() = PrintResponse(
            status = false,
            message = "Something is wrong"
        )
    }

    /**
     * Inner result whose success and message are separate from the outer status and message, so a
     * reply can carry both levels.
     */
    @Keep
    data class Data(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("notify")
        var notify: Boolean? = null,
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("title")
        var title: String? = null
    )
}
