package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the POST to api/user_detail. */
@Keep
data class UserDetailRequest(
    @field:SerializedName("data") val data: UserDetailRequestData? = null
)
