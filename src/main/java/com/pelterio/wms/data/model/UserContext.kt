/*
 * The user's language, time zone and uid, which the login answer Token nests under "user_context".
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserContext(

    @field:SerializedName("lang")
    val lang: String? = null,

    @field:SerializedName("tz")
    val tz: String? = null,

    @field:SerializedName("uid")
    val uid: Int? = null
)
