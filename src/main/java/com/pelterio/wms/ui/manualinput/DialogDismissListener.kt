/*
 * Click listener that dismisses its dialog; type 0, type 1 and every other type all just dismiss
 * it.
 */
package com.pelterio.wms.ui.manualinput

import android.app.Dialog
import android.view.View

class DialogDismissListener(val dialog: Dialog, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
