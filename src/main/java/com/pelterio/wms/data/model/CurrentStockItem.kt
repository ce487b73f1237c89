/*
 * Gson-mapped CurrentStock row. Every property defaults to null, so the JVM class gets a
 * no-argument constructor and keys absent from the JSON stay null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrentStockItem(
	@SerializedName("lot_serial")
	override val lotSerial: String? = null,

	@SerializedName("product")
	override val product: String? = null,

	@SerializedName("barcode")
	override val barcode: String? = null,

	@SerializedName("product_id")
	override val productId: Int? = null,

	@SerializedName("location")
	override val location: String? = null,

	@SerializedName("on_hand_quantity")
	override val onHandQuantity: Double? = null,

	@SerializedName("id")
	override val id: Int? = null,

	@SerializedName("product_code")
	override val productCode: String? = null
): CurrentStock
