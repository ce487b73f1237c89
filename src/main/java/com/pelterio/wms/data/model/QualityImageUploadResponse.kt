/*
 * Describes the reply to a quality image upload: an optional count, status and nested message with
 * picture URL.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityImageUploadResponse(
    @SerializedName("count"  ) var count  : Int?    = null,
    @SerializedName("data"   ) var data   : Data?   = null,
    @SerializedName("status" ) var status : Boolean? = null
)

{
    /**
     * Every property defaults to null, so missing keys stay null.
     */
    @Keep
    data class Data (

        @SerializedName("message"     ) var message    : String? = null,
        @SerializedName("picture_url" ) var pictureUrl : String? = null

    )
}
