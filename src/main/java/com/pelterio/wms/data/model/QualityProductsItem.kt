/*
 * Describes a product for quality work by code, name and numeric id, mapped from JSON by Gson.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityProductsItem(
    @SerializedName("code")
    val code    : String,
    @SerializedName("name")
    val name    : String,
    @SerializedName("id")
    val id      : Int
)
