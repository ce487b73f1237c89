/*
 * Pairs a scanned RFID tag and product id with an order, stamped with creation time in
 * milliseconds.
 */
package com.pelterio.wms.data.model

import com.pelterio.wms.data.model.order.Order

data class RfidUiOrder(
    val rfid: String,
    val productId: String,
    val order: Order,
    val time: Long = System.currentTimeMillis()
) {
    /**
     * Only rfid and productId are compared, as in hashCode, so copies differing in order or time
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RfidUiOrder

        if (rfid != other.rfid) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rfid.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }
}
