/*
 * Gson model of a barcode and its route, exposed through the Barcode interface; id has no
 * SerializedName, so Gson matches it to the key id.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Barcode
import com.google.gson.annotations.SerializedName

@Keep
data class BarcodeDataItem(
    override val id: Int? = null,
    @SerializedName("route")
    override val route: String? = null,
    @SerializedName("barcode")
    override val barcode: String? = null
) : Barcode {
    override fun toString(): String {
        return "BarcodeDataItem(id=$id, route=$route, barcode=$barcode)"
    }
}
