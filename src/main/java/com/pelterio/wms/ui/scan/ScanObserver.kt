/*
 * Receives either the server's barcode response or the repository's stored barcode list, chosen by
 * the type given at construction, and writes the resulting list into the owning ScanFragment's
 * barcodeItems.
 */
package com.pelterio.wms.ui.scan

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.BarcodeResponse

class ScanObserver(
    private val owner: ScanFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {

            0 -> { // Barcode response from the server
                // A null value or a status other than true counts as failure: a message is shown
                // and the scan screen is left.
                val response = value as BarcodeResponse?
                if (response != null && response.status == true) {
                    owner.barcodeItems = response.data
                } else {
                    Toast.makeText(owner.context, owner.getString(R.string.unable_to_fetch_barcodes), Toast.LENGTH_LONG).show()
                    owner.findNavController().navigateUp()
                }
            }

            else -> { // Barcodes kept by the repository, used while offline
                @Suppress("UNCHECKED_CAST")
                val list = value as List<BarcodeDataItem?>?
                owner.barcodeItems = list
            }
        }
    }
}
