/* Stand-in for the Sunmi RFID SDK's reader service interface (AIDL); only the calls the app makes. */
package com.sunmi.rfid

import android.os.IBinder
import android.os.IInterface

interface IScanRFIDInterface : IInterface {
    fun inventory(repeat: Int)
    fun iso180006BInventory()
    fun realTimeInventory(repeat: Int)
    fun registerReaderCall(call: IReaderCall)
    fun unregisterReaderCall()

    abstract class Stub {
        companion object {
            const val DESCRIPTOR = "com.sunmi.rfid.IScanRFIDInterface"

            @JvmStatic
            fun asInterface(binder: IBinder?): IScanRFIDInterface? =
                binder?.queryLocalInterface(DESCRIPTOR) as? IScanRFIDInterface
        }
    }
}

/** Stand-in for the SDK's reader callback interface (AIDL), which the app's ReaderCallback implements. */
interface IReaderCall : IInterface
