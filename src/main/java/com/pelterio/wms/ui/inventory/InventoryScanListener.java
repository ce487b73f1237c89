package com.pelterio.wms.ui.inventory;

import com.pelterio.wms.utils.ScanDataListener;
import com.pelterio.wms.utils.SunmiScanner$DATA_DISCRIBUTE_TYPE;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.K_2;

import androidx.lifecycle.j_2;

public final class InventoryScanListener implements ScanDataListener {
    public final InventoryOperationsFragment fragment;

    public InventoryScanListener(InventoryOperationsFragment inventoryOperationsFragment) {
        this.fragment = inventoryOperationsFragment;
    }

    @Override
    public final void onKeyboardScan(String str, SunmiScanner$DATA_DISCRIBUTE_TYPE sunmiScanner$DATA_DISCRIBUTE_TYPE) {
        InventoryOperationsFragment inventoryOperationsFragment = this.fragment;
        // Runs the barcode operation in the fragment's lifecycle scope, so it is cancelled when
        // that lifecycle ends.
        C_2.q(j_2.f(inventoryOperationsFragment), K_2.b, null, new InventoryOperationsFragment$barcodeOperation$1(inventoryOperationsFragment, str, null), 2);
    }

    /**
     * Broadcast scans are ignored; only keyboard scans reach the barcode operation.
     */
    @Override
    public final void onBroadcastScan(String str, SunmiScanner$DATA_DISCRIBUTE_TYPE sunmiScanner$DATA_DISCRIBUTE_TYPE) {
    }
}
