/*
 * Read-only contract for one stock row, with nullable product, lot, location and quantity fields.
 */
package com.pelterio.wms.data.model

interface CurrentStock {
	val lotSerial: String?
	val product: String?
	val barcode: String?
	val productId: Int?
	val location: String?
	val onHandQuantity: Double?
	val id: Int?
	val productCode: String?

	override fun equals(other: Any?): Boolean
}
