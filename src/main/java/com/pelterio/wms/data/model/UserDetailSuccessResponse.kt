package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer of the POST to api/user_detail. */
@Keep
data class UserDetailSuccessResponse(
    @field:SerializedName("status") val status: Boolean? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("data") val data: UserDetailResponseData? = null
)
