package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.pelterio.wms.MainActivity
import com.pelterio.wms.device_manger.device.DeviceStatus
import com.pelterio.wms.ui.readwrite.ReadWriteLog
import com.pelterio.wms.ui.readwrite.StatusBus
import com.pelterio.wms.utils.ScanListener
import com.pelterio.wms.utils.SunmiScanner
import com.google.firebase.messaging.FirebaseMessaging
import core.RfidReaderManager
import intents.IntentDispatcher
import listeners.RfidCallback
import progress.ProgressController
import sync.ConnectivitySyncTask
import util.Snapshots

/**
 * One receiver class for several broadcasts; [m_flag] picks how a broadcast is handled.
 */
class MultiplexReceiver(
    @JvmField
    var target: Any?,
    @JvmField
    val m_flag: Int
) : BroadcastReceiver() {

    /**
     * The no-argument form handles network changes with a null target, so its broadcasts do
     * nothing until a target is assigned.
     */
    constructor() : this(null, m_Network_Change)

    fun registerConnectivityReceiver() {
        if (Log.isLoggable(m_TAG, Log.DEBUG) || ( Build.VERSION.SDK_INT == 23 &&
                    Log.isLoggable(m_TAG, Log.DEBUG))
        ) {
            Log.d(m_TAG, "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Target must be a ConnectivitySyncTask here. The receiver is registered on the context
        // held by its FirebaseMessaging, the same one it unregisters from once connected.
        val firebaseMessaging = ((target) as ConnectivitySyncTask).messaging as FirebaseMessaging
        firebaseMessaging.b.registerReceiver(this, intentFilter)
    }

    /**
     * Each flag expects its own target type, so a mismatched target throws ClassCastException on
     * the first broadcast.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (m_flag) {
            m_Conn_Change -> {
                val monitor = target as NetworkStateMonitor
                val wasConnected = monitor.connected
                monitor.connected = NetworkStateMonitor.checkConnected(context)
                // Only a change in state acts, so repeated broadcasts with the same connectivity
                // restart nothing.
                if (wasConnected != monitor.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected)
                    }
                    val listener = monitor.listener
                    if (monitor.connected) {
                        // Only regaining a connection restarts requests. The work is done under
                        // the listener's manager lock, over a snapshot, so the live set is not
                        // walked while it changes.
                        synchronized(listener.manager) {
                            val tracker = listener.tracker as RequestQueueTracker
                            // Restart every request that is neither complete nor cleared.
                            for (item in Snapshots.copyOf(tracker.requests)) {
                                val request = item as com.bumptech.glide.request.a_2
                                if (!request.f() && !request.e()) {
                                    request.c()
                                    // While the tracker is paused, restarted requests are queued
                                    // in pendingRequests instead of started.
                                    if (!tracker.paused) {
                                        request.a()
                                    } else {
                                        (tracker.pendingRequests as ArrayList<Any?>).add(request)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            m_Ble_Connection
                -> {
                (target as RfidReaderManager).let {
                    val s: String? = intent?.extras?.getString("status")
                    // Status is matched case-sensitively. A missing status or any value other than
                    // "up" or "down" leaves the reader untouched.
                    val v = s.equals(s_up, ignoreCase = false)
                    if (v) {
                        // DISCONNECTING is set before the items are cleared and DISCONNECTED only
                        // after the reader call returns.
                        it.status = DeviceStatus.DISCONNECTING
                        (it.items as HashSet<*>).clear()
                        val uhf = (com.sunmi.rfid.e_2.a.value as com.sunmi.rfid.g_2).b()
                        // A null reader skips the call but still ends in DISCONNECTED.
                        uhf?.f()
                        it.status = DeviceStatus.DISCONNECTED
                    } else if (s.equals(s_down, ignoreCase = false)
                    ) {
                        it.status = DeviceStatus.CONNECTING
                        // The callback is registered before d() runs, so results from d() can
                        // reach it.
                        val deviceRegisterListener = RfidCallback(it, 0)
                        val uhf = (com.sunmi.rfid.e_2.a.value as com.sunmi.rfid.g_2).b()
                        uhf?.e(deviceRegisterListener)

                        // The reader is looked up again and may be null independently of the first
                        // lookup.
                        val uhf0 = (com.sunmi.rfid.e_2.a.value
                                as com.sunmi.rfid.g_2).b()
                        uhf0?.d()
                    }
                }
            }
            m_Network_Change -> {
                // A null target means a connected broadcast was already handled, so later
                // deliveries are ignored.
                val syncTask = target as ConnectivitySyncTask?
                if (syncTask != null) {
                    // A disconnected broadcast keeps the receiver registered until a connected one
                    // arrives.
                    val connected = syncTask.isDeviceConnected()
                    if (connected) {
                        if (Log.isLoggable(m_TAG, Log.DEBUG) || ( Build.VERSION.SDK_INT == 23) &&
                            Log.isLoggable(m_TAG, Log.DEBUG)
                        ) {
                            Log.d(m_TAG, "Connectivity changed. Starting background sync.")
                        }
                        val task = target as ConnectivitySyncTask
                        // Unregistering reads target again, so target is cleared only after that.
                        FirebaseMessaging.b(task, 0)
                        (((target) as ConnectivitySyncTask).messaging as FirebaseMessaging).b.unregisterReceiver(this)
                        target = null
                    }
                }
            }
            m_UHF_Status  -> {
                ReadWriteLog.log("receiver: " + intent?.action)
                // A null intent or action becomes empty and matches no branch, but the log above
                // still records it.
                val action = intent?.action.orEmpty()
                when (action) {
                    "com.sunmi.rfid.onConnect", "com.sunmi.rfid.readerBoot" -> {
                        val uhf = (target as MainActivity)
                        uhf.rfidKeyEnabled = true
                        StatusBus.shared.channel("uhf_device_status").post(9003)
                    }
                    "com.sunmi.rfid.onDisconnect", "com.sunmi.rfid.onLostConnect" -> {
                        val uhf = (target as MainActivity)
                        uhf.rfidKeyEnabled = false
                        StatusBus.shared.channel("uhf_device_status").post(9004)
                    }
                }
            }
            m_Scanner_Key  -> {
                val scanner = target as SunmiScanner
                // This mode throws on a null intent.
                val action = intent!!.action
                var stringExtra = intent.getStringExtra("data")
                val type = SunmiScanner.DATA_DISCRIBUTE_TYPE.TYPE_BROADCAST
                // For this action, the scan text comes from "code" instead of "data", and the
                // action is compared ignoring case.
                if ("com.kte.scan.result".equals(action, ignoreCase = true))
                    stringExtra = intent.getStringExtra("code")

                // A null or empty scan notifies no listener.
                if (!stringExtra.isNullOrEmpty()) {
                    // Each listener gets exactly one of onAccepted or onRejected per scan, in the
                    // map's iteration order.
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
            m_Show_Progress   -> {
                val progress = target as ProgressController
                // The intent is not read in this mode.
                progress.refresh()
            }
            else              ->
                (target as IntentDispatcher).dispatch(intent!!)
        }
    }

    /**
     * Flag values must stay distinct because each selects one branch in onReceive.
     */
    companion object {
        private val m_TAG = "FirebaseMessaging"
        private val m_Conn_Change = 0
        private val m_Ble_Connection = 1
        private val m_Network_Change = 2
        private val m_UHF_Status = 3
        private val m_Scanner_Key = 4
        private val m_Show_Progress = 5
        private val s_up = "up"
        private val s_down = "down"
    }
}
