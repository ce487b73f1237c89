/*
 * Routes Android broadcasts to one of three handlers chosen by kind, with target holding the
 * object each handler updates. The RFID trigger path reads a status extra and either tears down or
 * sets up the reader callback, recording progress in the manager's DeviceStatus. The UHF status
 * path toggles the activity's RFID key flag and posts a code to a named executor. The scanner path
 * reads the scanned text and reports it to every registered ScanListener as accepted or rejected.
 * A kind matching none of these branches does nothing.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.pelterio.wms.MainActivity
import com.pelterio.wms.device_manger.device.DeviceStatus
import com.pelterio.wms.ui.readwrite.DebugLog
import com.pelterio.wms.ui.readwrite.ReadWriteExecutors
import com.pelterio.wms.utils.ScanListener
import com.pelterio.wms.utils.SunmiScanner
import com.sunmi.rfid.RFIDManager
import rfid.ReaderCallback as RfidCallback
import work.RfidHelper as RfidReaderManager

/**
 * One receiver class for several broadcasts; [kind] picks how a broadcast is handled.
 */
class MultiplexReceiver(
    @JvmField
    var target: Any?,
    @JvmField
    val kind: Int
) : BroadcastReceiver() {

    constructor() : this(null, m_Network_Change)

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            m_Rfid_Trigger
                -> {
                (target as RfidReaderManager).let {
                    val status: String? = intent?.extras?.getString("status")
                    // Kotlin's equals on a nullable String is null-safe, so a missing status extra
                    // matches neither up nor down and changes nothing; both matches are
                    // case-sensitive.
                    val isUp = status.equals(s_up, ignoreCase = false)
                    if (isUp) {
                        // Status goes DISCONNECTING, then DISCONNECTED after the teardown, and the
                        // collected tags are cleared before the reader callback is unregistered.
                        it.status = DeviceStatus.DISCONNECTING
                        (it.tags as HashSet<*>).clear()
                        val uhf = RFIDManager.getInstance().getHelper()
                        uhf?.unregisterReaderCall()
                        it.status = DeviceStatus.DISCONNECTED
                    } else if (status.equals(s_down, ignoreCase = false)
                    ) {
                        it.status = DeviceStatus.CONNECTING
                        // A new callback wrapping the manager with mode 0 is registered first, and
                        // real-time inventory starts only after that; both calls are skipped if
                        // the helper is null.
                        val deviceRegisterListener = RfidCallback(it, 0)
                        val uhf = RFIDManager.getInstance().getHelper()
                        uhf?.registerReaderCall(deviceRegisterListener)

                        val uhf0 = RFIDManager.getInstance()
                                .getHelper()
                        uhf0?.realTimeInventory()
                    }
                }
            }
            m_UHF_Status  -> {
                DebugLog.debug("receiver: " + intent?.action)
                // orEmpty turns a null intent or null action into a string that matches no case,
                // so such a broadcast is only logged.
                val action = intent?.action.orEmpty()
                // Connect and reader-boot actions enable the key and post one code to the
                // uhf_device_status executor, while disconnect and lost-connection actions disable
                // it and post the other code.
                when (action) {
                    "com.sunmi.rfid.onConnect", "com.sunmi.rfid.readerBoot" -> {
                        val uhf = (target as MainActivity)
                        uhf.rfidKeyEnabled = true
                        ReadWriteExecutors.executor.get("uhf_device_status").post(9003)
                    }
                    "com.sunmi.rfid.onDisconnect", "com.sunmi.rfid.onLostConnect" -> {
                        val uhf = (target as MainActivity)
                        uhf.rfidKeyEnabled = false
                        ReadWriteExecutors.executor.get("uhf_device_status").post(9004)
                    }
                }
            }
            m_Scanner_Key  -> {
                val scanner = target as SunmiScanner
                // The intent is asserted non-null, so a null intent throws in this branch.
                val action = intent!!.action
                var stringExtra = intent.getStringExtra("data")
                val type = SunmiScanner.DATA_DISCRIBUTE_TYPE.TYPE_BROADCAST
                // One scan-result action carries its text in the code extra instead of data; that
                // action is compared ignoring case.
                if ("com.kte.scan.result".equals(action, ignoreCase = true))
                    stringExtra = intent.getStringExtra("code")

                // Null or empty text notifies no one. Otherwise the scanner's accepts check
                // decides whether every listener in its map gets onAccepted or onRejected, each
                // with the broadcast type.
                if (!stringExtra.isNullOrEmpty()) {
                    if (SunmiScanner.accepts(scanner, stringExtra, type)) {
                        val iterator1: Iterator<*> = scanner.listeners.entries.iterator()
                        while (iterator1.hasNext()) {
                            ((iterator1.next() as Map.Entry<*, *>).value as ScanListener).onAccepted(stringExtra, type)
                        }
                    }
                    else {
                        val iterator1: Iterator<*> = scanner.listeners.entries.iterator()
                        while (iterator1.hasNext()) {
                            ((iterator1.next() as Map.Entry<*, *>).value as ScanListener).onRejected(stringExtra, type)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val m_TAG = "FirebaseMessaging"
        private val m_Conn_Change = 0
        private val m_Rfid_Trigger = 1
        private val m_Network_Change = 2
        private val m_UHF_Status = 3
        private val m_Scanner_Key = 4
        private val m_Show_Progress = 5
        private val s_up = "up"
        private val s_down = "down"
    }
}
