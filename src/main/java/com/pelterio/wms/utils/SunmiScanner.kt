package com.pelterio.wms.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.receiver.MultiplexReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * The hardware barcode scanner: while started, the scanner's broadcasts (Sunmi "data", KTE "code")
 * reach MultiplexReceiver, which hands each scan to [listeners].
 */
open class SunmiScanner(private val context: Context?) {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal() results.
     */
    enum class DATA_DISCRIBUTE_TYPE {
    TYPE_KEYBOARD,
    TYPE_BROADCAST,
    TYPE_KEYBOARD_AND_BROADCAST;
    }

    /** Where scans are taken from; broadcasts are taken unless this is TYPE_KEYBOARD. */
    var dataDistributeType = DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD_AND_BROADCAST
    var listeners: ConcurrentHashMap<Any, ScanListener> = ConcurrentHashMap()
    private var receiver: BroadcastReceiver? = null

    fun start() {
        if (context == null || receiver != null) return
        val filter = IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").apply { addAction("com.kte.scan.result") }
        receiver = MultiplexReceiver(this, 4).also { ContextCompat.registerReceiver(context, it, filter, ContextCompat.RECEIVER_EXPORTED) }
    }

    fun stop() {
        receiver?.let { context?.unregisterReceiver(it) }
        receiver = null
    }

    fun refresh() { stop(); start() }

    companion object {
        /** A scan delivered as [type] is taken when the scanner's distribute type includes it. */
        @JvmStatic
        fun accepts(scanner: SunmiScanner, data: String, type: DATA_DISCRIBUTE_TYPE): Boolean =
            data.isNotEmpty() && (scanner.dataDistributeType == type || scanner.dataDistributeType == DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD_AND_BROADCAST)
    }
}

/** Receives each scan a [SunmiScanner] takes (onAccepted) or turns away (onRejected). */
interface ScanListener {
    fun onAccepted(data: String, type: SunmiScanner.DATA_DISCRIBUTE_TYPE)
    fun onRejected(data: String, type: SunmiScanner.DATA_DISCRIBUTE_TYPE)
}
