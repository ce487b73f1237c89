package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The server's database names. */
@Keep
data class WebDatabaseResponse(

    @field:SerializedName("result")
    val result: List<String>? = null
)
