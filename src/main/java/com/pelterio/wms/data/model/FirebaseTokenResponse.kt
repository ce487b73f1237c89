/*
 * Reply envelope with the same data, count and status keys as Dashboard, except that data parses
 * as a Data message instead of DashboardData.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseTokenResponse(

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "FirebaseTokenResponse(data=$data, count=$count, status=$status)"
    }
}
