/*
 * Pairs a scanned RFID tag and product id with a product, stamped with creation time in
 * milliseconds.
 */
package com.pelterio.wms.data.model

import com.pelterio.wms.data.model.order.Product

data class RfidUiProduct(
    val rfid: String,
    val productId: String,
    val product: Product,
    val time: Long = System.currentTimeMillis()
){
    /**
     * Only rfid and productId are compared, as in hashCode, so copies differing in product or time
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RfidUiProduct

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
