/*
 * Dismisses a ScanDetailsFragment dialog and acts on the clicked button. Type 0 requests a label
 * print when online, and any other type navigates back.
 */
package com.pelterio.wms.ui.scandetails

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.utils.NetworkManager

class DialogButtonListener(private val dialog: Dialog, private val fragment: ScanDetailsFragment, private val type:Int): View.OnClickListener {


    override fun onClick(v: View?) {
        when(type){
            0//positive download label
            ->{
                dialog.dismiss()
                // Offline, the dialog still closes but nothing is printed. The request URL is the
                // stored server URL with "api/label/download" appended.
                if (fragment.context != null && NetworkManager.isOnline(fragment.context!!)) {
                    fragment.viewModel.printLabel(fragment.myPreferences!!.getAccessToken()!!, fragment.pickingId!!,
                        fragment.labelId!!, fragment.myPreferences!!.getServerUrl() + "api/label/download")
                }
            }
            else ->{//negative navigate back
                dialog.dismiss()
                fragment.findNavController().navigateUp()
            }
        }
    }
}
