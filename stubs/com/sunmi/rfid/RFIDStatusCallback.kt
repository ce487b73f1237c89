/* Stand-in for the Sunmi RFID SDK's service status listener and its codes. */
package com.sunmi.rfid

fun interface RFIDStatusCallback {
    fun rfidStatusNotify(status: Int)
}

object StatusNotify {
    const val SERVICE_CONNECT = 1
    const val SERVICE_DISCONNECT = 2
}
