/*
 * Holds a product category for quality work, with its completeName alongside the short name and
 * numeric id.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityProductCategoriesItem(
    @SerializedName("complete_name"   )
    val completeName    : String ,
    @SerializedName("name"            )
    val name            : String ,
    @SerializedName("id"              )
    val id              : Int

)
