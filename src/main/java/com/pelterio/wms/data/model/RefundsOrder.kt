/*
 * Gson model holding one required string, read from the test key.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class RefundsOrder(
    @SerializedName("test")
    val test: String
)
