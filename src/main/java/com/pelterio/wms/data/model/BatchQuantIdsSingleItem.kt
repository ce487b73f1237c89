/*
 * Describes one JSON record: lot or serial, RFID tag, location, on-hand quantity and id.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchQuantIdsSingleItem(

    @SerializedName("lot_serial")
    val lotSerial: String? = null,

    @SerializedName("rfid_tag")
    val rfidTag: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("on_hand_quantity")
    val onHandQuantity: Double? = null,

    @SerializedName("id")
    val id: Int? = null
)
