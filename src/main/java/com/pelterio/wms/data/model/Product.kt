/*
 * Holds a product list reply for Gson; the list, its elements, count and status may each be null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Product(
    @SerializedName("data")
    val data: List<ProductDataItem?>? = null,
    @SerializedName("count")
    val count:Int?=null,
    @SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "Product(data=$data, count=$count, status=$status)"
    }

}
