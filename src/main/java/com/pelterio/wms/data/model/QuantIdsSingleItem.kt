/*
 * Carries the same JSON fields as QuantIdsItem, but it does not implement Quant or Serializable.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuantIdsSingleItem(
    @SerializedName("lot_serial") var lotSerial: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("on_hand_quantity") val onHandQuantity: Double? = null,
    @SerializedName("id") val id: Int? = null,
)
