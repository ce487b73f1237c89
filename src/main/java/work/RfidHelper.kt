package work

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.receiver.MultiplexReceiver
import com.pelterio.wms.device_manger.device.DeviceStatus
import com.sunmi.rfid.RFIDManager

/**
 * The RFID trigger reader of MainActivity: while started, the trigger key's "rfid_button_sunmi"
 * broadcasts (status down/up) start and stop reading (MultiplexReceiver kind 1); ReaderCallback
 * kind 0 reports back here and hands each new tag to [listener].
 */
class RfidHelper(val context: Context, val power: Int) {
    @Volatile
    var status = DeviceStatus.IDLE
    val tags = HashSet<String>()
    var listener: Any? = null
    private val triggerReceiver = MultiplexReceiver(this, 1)

    fun setTagListener(listener: Any?) {
        this.listener = listener
    }

    fun onStart() {
        LocalBroadcastManager.getInstance(context).registerReceiver(triggerReceiver, IntentFilter("rfid_button_sunmi"))
    }

    fun onStop() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(triggerReceiver)
        RFIDManager.getInstance().getHelper()?.unregisterReaderCall()
        status = DeviceStatus.DISCONNECTED
    }
}
