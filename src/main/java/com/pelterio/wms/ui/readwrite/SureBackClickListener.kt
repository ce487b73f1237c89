/*
 * Click handler whose index picks the action: 0 dismisses the dialog, 1 does nothing, and any
 * other value is ignored.
 */
package com.pelterio.wms.ui.readwrite

import android.view.View

class SureBackClickListener(private val dialog: SureBackDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> dialog.dismiss()
            1 -> {}
        }
    }
}
