/*
 * Gson-mapped pair of an image source string and its identifier.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class ImageOrder(
    @SerializedName("src")
    val src: String,
    @SerializedName("id")

    val id: String

)
