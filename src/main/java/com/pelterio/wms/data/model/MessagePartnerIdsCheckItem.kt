/*
 * Maps the name and id keys of a JSON object; both properties are non-null and have no defaults.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessagePartnerIdsCheckItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int
)
