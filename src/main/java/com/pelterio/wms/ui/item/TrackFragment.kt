/*
 * Shows a screen whose image returns one step up the navigation stack when tapped. onCreateView
 * inflates the view binding and makes the fragment the image's click listener, and onClick
 * navigates only for the icon_view id.
 */
package com.pelterio.wms.ui.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import app.ui.binding.ImageBaseBinding3

class TrackFragment : Fragment(), View.OnClickListener {

    lateinit var bindingView: ImageBaseBinding3


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        bindingView = ImageBaseBinding3.inflate(layoutInflater, container, false)
        bindingView.imageView.setOnClickListener(this)
        return bindingView.root
    }

    override fun onClick(v: View) {
        // Only a view whose id is icon_view navigates; clicks on any other view are ignored.
        if (v.id == R.id.icon_view) {
            findNavController().navigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No item is handled here, so each selection goes to the base class.
        return when (item.itemId) {

            else -> return super.onOptionsItemSelected(item)
        }
    }

}
