/*
 * Supplies a new RFIDManager every time it is invoked.
 */
package com.sunmi.rfid

object SingletonInstanceInitializer : Function0<RFIDManager> {
    override fun invoke(): RFIDManager {
        return RFIDManager()
    }

}
