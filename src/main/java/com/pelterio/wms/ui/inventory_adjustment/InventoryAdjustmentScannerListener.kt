/*
 * Sends barcodes from the Sunmi scanner to the view model of InventoryAdjustmentOperationFragment.
 * Keyboard scans are handled, while broadcast scans return without doing anything.
 */
package com.pelterio.wms.ui.inventory_adjustment

import com.pelterio.wms.ui.inventory.InventoryKeyListener
import com.pelterio.wms.utils.ScanDataListener
import com.pelterio.wms.utils.SunmiScanner

//SunmiScanner Listener
class InventoryAdjustmentScannerListener(private val fragment: InventoryAdjustmentOperationFragment): ScanDataListener {
    override fun onKeyboardScan(barcode: String, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        // Before the lookup, keyboard scans refocus the screen and give it
        // InventoryKeyListener.
        fragment.binding.root.requestFocus()
        fragment.binding.root.setOnKeyListener(InventoryKeyListener())
        // The lookup runs in the view model's scope, so this callback returns at once.
        fragment.viewModel.barcodeOperation(barcode)
    }
    override fun onBroadcastScan(barcode: String, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        return
    }
}
