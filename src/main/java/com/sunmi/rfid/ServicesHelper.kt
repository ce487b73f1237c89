/*
 * Wraps calls to the remote IScanRFIDInterface so that a dead service process triggers recovery.
 * Every operation runs through handleErrorUnit, which calls handleErrorCommon. On
 * DeadObjectException that resets the manager's connection state, rebinds and rethrows;
 * handleErrorUnit then swallows the exception and adopts the service of the manager's current
 * helper, if one exists. The failed call is not retried.
 */
package com.sunmi.rfid

import android.content.Context
import android.os.DeadObjectException

/**
 * 业务操作类
 *
 */
class ServicesHelper() {
    var service:IScanRFIDInterface? = null
    fun handleErrorUnit(call: () -> Unit) {
        try {
            // The trailing 0 only satisfies the Int return type of handleErrorCommon.
            handleErrorCommon { call(); 0 }
        } catch (e: DeadObjectException) {
            // the manager has started rebinding; take over the interface of its current helper
            val helper = RFIDManager.SingletonInstance.sInstance.getHelper()
            if (helper != null) {
                service = helper.service
            }
        }
    }
    fun handleErrorCommon(call: () -> Int):Int {
        val manager=RFIDManager.SingletonInstance.sInstance
        try {
            return call()
        }catch (e: DeadObjectException){
            // the remote service died: forget it and bind again
            manager.connected=false
            manager.helperCache=null
            manager.service=null
            var context:Context?=manager.context
            context?.let { manager.bind(it) }
            throw e
        }
    }

    fun inventory() {
        return handleErrorUnit {
            // If service is unset, this throws NullPointerException, which neither handler
            // catches.
            this.service!!.inventory(1)
        }
    }

    fun iso180006BInventory() {
        return handleErrorUnit {
            this.service!!.iso180006BInventory()
        }
    }

    fun realTimeInventory() {
        return handleErrorUnit {
            this.service!!.realTimeInventory(5)
        }
    }

    fun registerReaderCall(call: h_2) {
        return handleErrorUnit {
            service!!.registerReaderCall(call)
        }
    }

    fun unregisterReaderCall() {
        return handleErrorUnit {
            this.service!!.unregisterReaderCall()
        }
    }


}
