/*
 * Request body carrying an optional id and QualityRequestPostData payload; both default to null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityRequest(
    @SerializedName("id"   ) var id   : Int? = null,
    @SerializedName("data" ) val data : QualityRequestPostData? = null,
)
