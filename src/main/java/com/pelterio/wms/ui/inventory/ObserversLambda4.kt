/*
 * Stores each received serial number on the fragment's location header and redraws it, skipping
 * when no header exists.
 */
package com.pelterio.wms.ui.inventory

class ObserversLambda4(private val fragment: InventoryOperationsFragment) : (String) -> Unit {
    override fun invoke(e: String) {
        with(fragment) {
            val header = locationHeader ?: return
            header.serialNumber = e
            header.notifyDataSetChanged()
        }
    }
}
