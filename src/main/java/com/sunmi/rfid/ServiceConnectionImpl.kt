/*
 * Reacts to Android service binding callbacks for one of two owners, chosen by kind. With kind 0
 * the owner is cast to RFIDManager. Connecting wraps the binder as IScanRFIDInterface, stores it
 * and sets connected; disconnecting clears both. Every registered callback is then told the new
 * status, and any exception one throws is logged so the remaining callbacks are still notified.
 * Any other kind casts the owner to p_2 and posts an o_2 or n_2 object through it.
 */
package com.sunmi.rfid

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import i4.n_2
import i4.o_2
import i4.p_2
import app.logging.LogUtils

class ServiceConnectionImpl(val owner: Any, val kind: Int): ServiceConnection{
    override fun onServiceDisconnected(name: ComponentName) {
        when(this.kind){
            0->{
                val manager= this.owner as RFIDManager
                manager.service=null
                manager.connected=false
                if (manager.debug) {
                    Log.w("RFIDManager", "Service error Disconnected!")
                }

                for (callback in manager.callbacks) {
                    try {
                        // A null entry in the callback list throws NullPointerException here; it
                        // is caught below and logged like any other callback failure.
                        callback!!.rfidStatusNotify(StatusNotify.SERVICE_DISCONNECT)
                    } catch (error: Exception) {
                        LogUtils.logError(
                            "RFIDManager",
                            "call service disconnected status notify error $error"
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0 lands here, and the cast throws ClassCastException if the
                // owner is not a p_2.
                var mDispatcher=owner as p_2
                mDispatcher.b.a("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                mDispatcher.a().post(
                    o_2(
                        this@ServiceConnectionImpl,
                        1
                    )
                )
            }
        }

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        when(this.kind){
            0->{
                val manager= this.owner as RFIDManager
                if (manager.debug){
                    Log.i("RFIDManager", "Service Connected!")
                }

                // Converts the raw binder into the typed AIDL interface before it is stored on the
                // manager.
                val service2 = IScanRFIDInterface.Stub.asInterface(service)
                manager.service=service2
                // The service and flag are set before the loop, so callbacks notified of
                // SERVICE_CONNECT can already use the manager.
                manager.connected=true
                val callbacks = manager.callbacks
                for(callback in callbacks){
                    try {
                        callback!!.rfidStatusNotify(StatusNotify.SERVICE_CONNECT)
                    } catch (error: java.lang.Exception) {
                        LogUtils.logError("RFIDManager", "call service connected status notify error $error")
                    }
                }
            }  else -> {
                val mDispatcher=owner as p_2
                mDispatcher.b.a("ServiceConnectionImpl.onServiceConnected(%s)", name)
                mDispatcher.a().post(n_2(this,service))
            }
        }

    }

}
