package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The user's details, also kept in table `UserDetailData`; fields in its column order. */
@Keep
data class UserDetailResponse(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("data")
    val data: UserDetailResponseData? = null,

    @field:SerializedName("status")
    val status: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
