/*
 * Pairs a quality operation's name with its id, as read from JSON by Gson.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityOperationsItem (
     @SerializedName("name")
     val name : String,
     @SerializedName("id")
     val id : Int


)
