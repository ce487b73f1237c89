package com.pelterio.wms.ui.locations

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R

// kind 0 prints, kind 1 navigates up, any other kind opens the next screen with the current barcode.
class LocationsClickListener(val fragment: LocationsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind){
            0 -> fragment.print()
            1 -> fragment.findNavController().navigateUp()
            else -> Bundle().let { bundle ->
                bundle.putString("barcode", fragment.scanResult)
                fragment.findNavController().navigate(R.id.action_locationsFragment_to_putAwayFragment, bundle)
            }
        }
    }
}
