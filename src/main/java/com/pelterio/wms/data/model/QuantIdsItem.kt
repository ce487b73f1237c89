/*
 * Gson model of one stock quant that implements Quant, so it can be used wherever Quant is
 * expected; Serializable permits Java serialization.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Quant
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only lotSerial is a var, so it can be changed after parsing while the other fields stay fixed.
 */
@Keep
data class QuantIdsItem(
    @SerializedName("lot_serial") override var lotSerial: String? = null,
    @SerializedName("location") override val location: String? = null,
    @SerializedName("on_hand_quantity") override val onHandQuantity: Double? = null,
    @SerializedName("id") override val id: Int? = null
) : Quant, Serializable
