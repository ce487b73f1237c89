/*
 * Stand-in for the UHF reader behind the Sunmi RFID service (a device that is not here). An
 * inventory reports, through the registered reader callback, the tag EPCs listed in the system
 * property "rfid.tags" (separated by commas, spaces or line breaks), once per round; the round ends
 * with a success (n). With no tag listed the reader reports the error ERROR_NO_TAG (p) instead.
 */
package com.sunmi.rfid

import android.os.Binder
import com.sunmi.rfid.entity.DataParameter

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
        val tags = System.getProperty("rfid.tags").orEmpty().split(',', ' ', '\n').filter { it.isNotBlank() }
        if (tags.isEmpty()) {
            readerCall?.p(cmd, ERROR_NO_TAG, "no tag")
            return
        }
        repeat(rounds) {
            for (tag in tags) readerCall?.u(cmd, 0, DataParameter().apply { values.putString(key, tag) })
        }
        readerCall?.n(cmd, DataParameter())
    }

    companion object {
        const val CMD_REAL_TIME_INVENTORY = 0x89.toByte()
        const val CMD_ISO18000_6B_INVENTORY = 0xB0.toByte()
        const val ERROR_NO_TAG: Byte = 1
    }
}
