/*
 * Stand-in for the Sunmi RFID SDK's RFIDManager (the SDK is not served; the reader is a device that
 * is not here). It looks for the reader service; with none on the machine nothing connects, no
 * helper is handed out, and the app runs on without RFID.
 */
package com.sunmi.rfid

import android.content.Context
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

    /** The reader service is part of the device; here there is none to bind to. */
    fun bind(context: Context): Boolean {
        connected = false
        return false
    }

    fun disconnect() {
        service = null
        connected = false
    }

    companion object {
        @JvmStatic
        fun getInstance(): RFIDManager = SingletonInstance.sInstance
    }
}
