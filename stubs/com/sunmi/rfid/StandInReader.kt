/*
 * Stand-in for the UHF reader behind the Sunmi RFID service (a device that is not here). An
 * inventory reads on the reader's own thread, as the device answers on its own: each round reports,
 * through the registered reader callback, the tag EPCs listed in the system property "rfid.tags"
 * (separated by commas, spaces or line breaks), one every READ_MS; the last round ends with a success
 * (n). With no tag listed the reader reports the error ERROR_NO_TAG (p) instead. Unregistering the
 * callback (or registering another) stops the read.
 */
package com.sunmi.rfid

import android.os.Binder
import com.sunmi.rfid.entity.DataParameter
import kotlin.concurrent.thread

class StandInReader : Binder(), IScanRFIDInterface {
    @Volatile
    var readerCall: h_2? = null

    override fun asBinder() = this

    override fun inventory(repeat: Int) = read(CMD_REAL_TIME_INVENTORY, "tag_epc", repeat)

    override fun iso180006BInventory() = read(CMD_ISO18000_6B_INVENTORY, "tag_uid", 1)

    override fun realTimeInventory(repeat: Int) = read(CMD_REAL_TIME_INVENTORY, "tag_epc", repeat)

    override fun registerReaderCall(call: IReaderCall) {
        readerCall = call as h_2
    }

    override fun unregisterReaderCall() {
        readerCall = null
    }

    private fun read(cmd: Byte, key: String, rounds: Int) {
        val call = readerCall ?: return
        val tags = System.getProperty("rfid.tags").orEmpty().split(',', ' ', '\n').filter { it.isNotBlank() }
        thread(name = "rfid-reader") {
            if (tags.isEmpty()) {
                call.p(cmd, ERROR_NO_TAG, "no tag")
                return@thread
            }
            repeat(rounds) {
                for (tag in tags) {
                    Thread.sleep(READ_MS)
                    if (readerCall !== call) return@thread
                    call.u(cmd, 0, DataParameter().apply { values.putString(key, tag) })
                }
            }
            call.n(cmd, DataParameter())
        }
    }

    companion object {
        const val CMD_REAL_TIME_INVENTORY = 0x89.toByte()
        const val CMD_ISO18000_6B_INVENTORY = 0xB0.toByte()
        const val ERROR_NO_TAG: Byte = 1
        const val READ_MS = 20L
    }
}
