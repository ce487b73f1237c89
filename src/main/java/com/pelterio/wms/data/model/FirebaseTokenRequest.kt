/*
 * Request envelope that nests FirebaseTokenData under "data", so the JSON carries push_token one
 * level down.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseTokenRequest(

    @field:SerializedName("data")
    val data: FirebaseTokenData? = null
) {
    override fun toString(): String {
        return "FirebaseTokenRequest(data=$data)"
    }
}
