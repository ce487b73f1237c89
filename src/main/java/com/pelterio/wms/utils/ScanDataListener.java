/*
 * Callback for scanned text, split by broadcast or keyboard input.
 */
package com.pelterio.wms.utils;

public interface ScanDataListener {
    void onBroadcastScan(String str, SunmiScanner.DATA_DISCRIBUTE_TYPE type);

    void onKeyboardScan(String str, SunmiScanner.DATA_DISCRIBUTE_TYPE type);
}
