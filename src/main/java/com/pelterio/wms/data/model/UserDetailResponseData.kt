/*
 * The user's name, email, picture, warehouse ids and to-process counts, as the user-detail answers
 * carry them under "data".
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so name and image start as empty strings and the other fields
 * start as null.
 */
@Keep
data class UserDetailResponseData(

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("image")
    val image: String = "",

    @field:SerializedName("warehouse_id")
    val warehouseId: List<String>? = null,

    @field:SerializedName("to_process_count")
    val toProcessCount: List<ToProcessCountUserItem?>? = null
)
