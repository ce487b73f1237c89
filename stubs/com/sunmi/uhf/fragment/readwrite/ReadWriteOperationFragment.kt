/*
 * Stand-in for the Sunmi UHF demo's ReadWriteOperationFragment (part of the device SDK demo, which is
 * not served). It holds only updateState, the one member the app calls: it keeps whether the reader
 * is reading.
 */
package com.sunmi.uhf.fragment.readwrite

import androidx.fragment.app.Fragment

class ReadWriteOperationFragment : Fragment() {
    var reading = false

    fun updateState(isReading: Boolean) {
        reading = isReading
    }
}
