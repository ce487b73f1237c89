/*
 * Passes each keyboard-mode scan to the inventory operations fragment as a barcode; broadcast-mode
 * scans are dropped.
 */
package com.pelterio.wms.ui.inventory;

import com.pelterio.wms.utils.ScanDataListener;
import com.pelterio.wms.utils.SunmiScanner;

public final class InventoryScanListener implements ScanDataListener {
    public final InventoryOperationsFragment fragment;

    public InventoryScanListener(InventoryOperationsFragment inventoryOperationsFragment) {
        this.fragment = inventoryOperationsFragment;
    }

    @Override
    public final void onKeyboardScan(String str, SunmiScanner.DATA_DISCRIBUTE_TYPE sunmiScanner$DATA_DISCRIBUTE_TYPE) {
        InventoryOperationsFragment inventoryOperationsFragment = this.fragment;
        inventoryOperationsFragment.barcodeOperation(str);
    }

    @Override
    public final void onBroadcastScan(String str, SunmiScanner.DATA_DISCRIBUTE_TYPE sunmiScanner$DATA_DISCRIBUTE_TYPE) {
    }
}
