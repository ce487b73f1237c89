/*
 * Wraps each registered ScanDataListener in a ScanListener stored in the inherited listeners map,
 * so accepted scans call onKeyboardScan and rejected ones call onBroadcastScan. The remaining
 * setters are aliases.
 */
package com.pelterio.wms.utils

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * The screens' scanner: a taken scan reaches the screen's ScanDataListener as its scan input
 * (onKeyboardScan, where the screens act); a turned-away one goes to onBroadcastScan.
 */
class BroadcastScanner(context: Context?) : SunmiScanner(context) {
    var callbacks: ConcurrentHashMap<Any, ScanListener>
        get() = listeners
        set(value) { listeners = value }
    /**
     * receivedCodes delegates to callbacks, which reads and writes listeners, so all three names
     * share one map.
     */
    var receivedCodes by ::callbacks

    fun setScanListener(listener: ScanDataListener) {
        // Keyed by the listener itself, so registering the same object twice replaces its wrapper
        // instead of notifying it twice.
        listeners[listener] = object : ScanListener {
            override fun onAccepted(data: String, type: DATA_DISCRIBUTE_TYPE) = listener.onKeyboardScan(data, type)
            override fun onRejected(data: String, type: DATA_DISCRIBUTE_TYPE) = listener.onBroadcastScan(data, type)
        }
    }

    /**
     * Each call wraps a new object, so each call adds one more entry. Rejected scans are ignored.
     */
    fun setScanListener(onScan: (String) -> Unit) = setScanListener(object : ScanDataListener {
        override fun onKeyboardScan(str: String, type: DATA_DISCRIBUTE_TYPE) = onScan(str)
        override fun onBroadcastScan(str: String, type: DATA_DISCRIBUTE_TYPE) {}
    })

    fun setListener(listener: ScanDataListener) = setScanListener(listener)
    fun setOnBarcodeListener(listener: ScanDataListener) = setScanListener(listener)
    fun setScanCallback(listener: ScanDataListener) = setScanListener(listener)
    fun setDistributeType(type: DATA_DISCRIBUTE_TYPE) { dataDistributeType = type }
    fun setDataType(type: DATA_DISCRIBUTE_TYPE) = setDistributeType(type)
    fun setType(type: DATA_DISCRIBUTE_TYPE) = setDistributeType(type)
    fun release() = stop()
}
