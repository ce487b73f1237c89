package com.pelterio.wms.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import app.receiver.MultiplexReceiver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The hardware barcode scanner: while started, the scanner's broadcasts (Sunmi "data", KTE "code")
 * reach MultiplexReceiver, which hands each scan to [listeners]; a code the scanner types as keys
 * (then Enter) reaches them through [onKey].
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
        started.add(this)
    }

    fun stop() {
        receiver?.let { context?.unregisterReceiver(it) }
        receiver = null
        started.remove(this)
    }

    fun refresh() { stop(); start() }

    companion object {
        private val started = CopyOnWriteArraySet<SunmiScanner>()
        private val typed = StringBuilder()

        /**
         * A key press (MainActivity): while a scanner is started, characters gather and Enter hands
         * the code to each started scanner as a keyboard scan, as MultiplexReceiver hands a
         * broadcast one. An empty code notifies nobody and leaves Enter to the screen.
         */
        @JvmStatic
        fun onKey(event: KeyEvent): Boolean {
            if (started.isEmpty()) return false
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val code = typed.toString()
                typed.setLength(0)
                if (code.isEmpty()) return false
                for (scanner in started) for (listener in scanner.listeners.values) {
                    if (accepts(scanner, code, DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD)) listener.onAccepted(code, DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD)
                    else listener.onRejected(code, DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD)
                }
                return true
            }
            val char = event.unicodeChar
            if (char == 0) return false
            typed.append(char.toChar())
            return true
        }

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
