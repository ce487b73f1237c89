/*
 * Handles the two buttons of the dialog shown after a successful batch validation. Both actions
 * close the dialog first. Action 0 then navigates up, and any other action asks the view model for
 * the label PDF, but only when the fragment has a context and the device is online. The request
 * reads accessToken, batchId and userContextJson, which must already be set, otherwise the
 * assertions throw.
 */
package com.pelterio.wms.ui.batch

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager

class DialogButtonClickListener(val dialog: Dialog, val fragment: BatchDetailsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment
        val dialog = dialog

        // 0 closes the dialog and leaves the screen, any other action requests the label PDF when online
        when (action) {
            0 -> {
                dialog.dismiss()
                fragment.findNavController().navigateUp()
            }
            else -> {
                dialog.dismiss()
                // Checking the context for null first keeps the second assertion from throwing.
                // When offline, the dialog simply closes with no message.
                if (fragment.context!=null && NetworkManager.isOnline(fragment.context!!)) {
                    fragment.viewModel.fetchPrintLabelPdf(
                        fragment.myPreferences!!.accessToken!!,
                        fragment.batchId!!,
                        fragment.userContextJson!!,
                            fragment.myPreferences!!.let { PrefsManager.serverUrl } + "api/label/download"
                    )
                }
            }
        }
    }
}
