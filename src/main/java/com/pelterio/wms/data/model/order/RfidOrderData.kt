/*
 * Wraps an Order and forwards every Order member to it, adding copying and equality.
 */
package com.pelterio.wms.data.model.order

class RfidOrderData(private val order: Order) : Order by order, Cloneable {

    @kotlin.Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return order == (other as RfidOrderData).order
    }

    /**
     * All instances share one hash, which is consistent with equality on the order.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
