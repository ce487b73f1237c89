/*
 * Gson-mapped batch entry for one move line; every field is nullable and defaults to null, so JSON
 * keys that are absent stay null, and @Keep stops shrinking from removing the class.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoveLineIdsBatchItem(
    @SerializedName("picking_id")
    var pickingId: Int? = null,
    @SerializedName("lot_id")
    var lotId: String? = null,
    @SerializedName("quantity_done")
    var quantityDone: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("id")
    var id: Int? = null
)
