/*
 * The login body. Gson writes username under "login", password under "password" and dbName under
 * "db". Gson leaves out null fields by default, so an all-null request is sent as an empty object.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenRequest(

    @field:SerializedName("login")
    val username: String? = null,

    @field:SerializedName("password")
    val password: String? = null,

    @field:SerializedName("db")
    val dbName: String? = null
)
