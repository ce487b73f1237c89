/*
 * Stand-in for the Sunmi RFID SDK's RFIDManager (the SDK is not served; the reader is a device that
 * is not here). Connecting binds the plain stand-in reader (StandInReader) at once, tells the status
 * listeners and sends the reader status broadcast (com.sunmi.rfid.onConnect) the app listens for;
 * disconnecting sends com.sunmi.rfid.onDisconnect.
 */
package com.sunmi.rfid

import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

class RFIDManager {
    object SingletonInstance {
        val sInstance: RFIDManager by lazy(SingletonInstanceInitializer)
    }

    var debug = false
    var connected = false
    var service: IScanRFIDInterface? = null
    var context: Context? = null
    val callbacks = CopyOnWriteArrayList<RFIDStatusCallback?>()
    var helperCache: ServicesHelper? = null

    /** The helper over the bound reader service; none while no reader is connected. */
    fun getHelper(): ServicesHelper? =
        if (!connected) null else helperCache ?: ServicesHelper().also { it.service = service; helperCache = it }

    fun setPrintLog(print: Boolean) {
        debug = print
    }

    fun connect(context: Context): Boolean {
        this.context = context.applicationContext
        return bind(context)
    }

    /** Binds the stand-in reader in place of the device's reader service. */
    fun bind(context: Context): Boolean {
        service = StandInReader()
        helperCache = null
        connected = true
        for (callback in callbacks) callback?.rfidStatusNotify(StatusNotify.SERVICE_CONNECT)
        context.sendBroadcast(Intent("com.sunmi.rfid.onConnect"))
        return true
    }

    fun disconnect() {
        service = null
        helperCache = null
        connected = false
        for (callback in callbacks) callback?.rfidStatusNotify(StatusNotify.SERVICE_DISCONNECT)
        context?.sendBroadcast(Intent("com.sunmi.rfid.onDisconnect"))
    }

    companion object {
        @JvmStatic
        fun getInstance(): RFIDManager = SingletonInstance.sInstance
    }
}
