/*
 * Builds five print options, each pairing a label read from string resources through the given
 * Context with a fixed number from 1 to 5.
 */
package com.pelterio.wms.data.repository.print.operations

import android.content.Context
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item

class PrintOperationsItems(context: Context) {
    val pickingOperations = Item(context.getString(R.string.picking_operations), 1)
    val deliverySlip = Item(context.getString(R.string.delivery_slip), 2)
    val packages = Item(context.getString(R.string.packages), 3)
    val productLabel = Item(context.getString(R.string.product_label), 4)
    val shippingLabel = Item(context.getString(R.string.shipping_label), 5)
}
