package com.pelterio.wms

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click handler that dismisses the bottom sheet it holds, whichever view was tapped.
 */
class DismissClickListener(private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        bottomSheetDialog.dismiss()
    }
}
