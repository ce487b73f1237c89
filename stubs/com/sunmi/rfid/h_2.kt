/* Stand-in for the Sunmi RFID SDK's reader-callback stub base (h_2 in the app's copy of the device SDK, which is not served). */
package com.sunmi.rfid

import android.os.Binder
import com.sunmi.rfid.entity.DataParameter

abstract class h_2 : Binder(), IReaderCall {
    /** A command succeeded. */
    abstract fun n(type: Byte, param: DataParameter)

    /** A command failed with the reader's error code. */
    abstract fun p(type: Byte, code: Byte, info: String?)

    /** A tag was read ("tag_epc" / "tag_uid" in [data]). */
    abstract fun u(type: Byte, flag: Byte, data: DataParameter?)

    override fun asBinder() = this
}
