/*
 * Describes on-hand stock at one location, and lotSerial is its only reassignable member.
 */
package com.pelterio.wms.data.model.order

interface Quant {
    val id: Int?
    val location: String?
    var lotSerial: String?
    val onHandQuantity: Double?
}
