/*
 * Lists the operation kinds an order can carry, including UNSPECIFIED.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class OperationType : Serializable {
    PICKING, PACKING, DELIVERY, INTERNAL, IN, UNSPECIFIED,
}
