package com.pelterio.wms.ui.readwrite

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * The read/write screen (fragment_read_write). Its binding shows the state icon from the view
 * model's enabled flag, which follows whether the reader is reading.
 */
class ReadWriteFragment : Fragment() {
    val readWriteState: ReadWriteViewModel by viewModels()

    fun updateState(isReading: Boolean) {
        readWriteState.enabled.value = isReading
    }
}
