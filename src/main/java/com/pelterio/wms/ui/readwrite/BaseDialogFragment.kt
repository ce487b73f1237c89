/*
 * Base dialog that applies a frameless style with the centered popup theme when it is created, and
 * empties its items list whenever its view is torn down.
 */
package com.pelterio.wms.ui.readwrite

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.pelterio.wms.R

open class BaseDialogFragment : DialogFragment() {
    val items = arrayListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CenterPopupStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means items never outlives the dialog's view.
        items.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
