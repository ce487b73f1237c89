/*
 * Holds one stock quantity record parsed by Gson, with each nullable field mapped to its JSON key
 * and left null when the key is absent.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchQuantIdsItem(

	@field:SerializedName("lot_serial")
	val lotSerial: String? = null,

	@field:SerializedName("rfid_tag")
	val rfidTag: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("on_hand_quantity")
	val onHandQuantity: Double? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
