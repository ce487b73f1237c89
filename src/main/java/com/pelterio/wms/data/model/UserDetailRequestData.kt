/*
 * The "data" object of a user-detail request, carrying a default user id and a user id, both as
 * strings.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDetailRequestData(
    @field:SerializedName("default_user_id") val defaultUserId: String? = null,
    @field:SerializedName("user_id") val userId: String? = null
)
