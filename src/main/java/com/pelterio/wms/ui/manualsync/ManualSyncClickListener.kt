/*
 * Checks the network first; when online it starts the view model's sync, otherwise it shows a
 * short toast and nothing is sent.
 */
package com.pelterio.wms.ui.manualsync

import android.view.View
import android.widget.Toast
import com.pelterio.wms.utils.NetworkManager

class ManualSyncClickListener(private val fragment: ManualSyncFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (NetworkManager.isOnline(fragment.requireContext().applicationContext)) {
            fragment.viewModel.sync()
        } else {
            Toast.makeText(fragment.requireContext(), "Please Provide network", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
