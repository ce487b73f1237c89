/*
 * Reply to a shipping weight update, with an overall status, count and message, plus a list of
 * outcomes for each package.
 */
package com.pelterio.wms.data.model.packages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingWeightResponse(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("message")
    var message: String?
) {
    /**
     * Result for one package; packageId is a String here although the request sends it as an Int.
     */
    @Keep
    data class Data(
        @SerializedName("status")
        var status: Boolean?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("package_id")
        var packageId: String?
    )
}
