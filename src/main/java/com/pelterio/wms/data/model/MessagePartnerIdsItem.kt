/*
 * Carries a name and an integer id read from JSON; neither property is nullable or has a default.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessagePartnerIdsItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int
)
