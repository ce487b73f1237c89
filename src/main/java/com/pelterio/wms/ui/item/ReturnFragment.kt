/*
 * Shows a screen whose only behaviour is an image that moves one step up the navigation stack when
 * tapped. onCreateView inflates the view binding and registers the fragment as the image's click
 * listener, and onClick checks the id before navigating.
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
import app.ui.binding.ImageViewBindingBase

class ReturnFragment : Fragment(), View.OnClickListener {
    lateinit var bindingView: ImageViewBindingBase


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bindingView = ImageViewBindingBase.inflate(layoutInflater, container, false)
        bindingView.imageView.setOnClickListener(this)
        return bindingView.root
    }

    override fun onClick(v: View) {
        // Only a view with the imageView id navigates; clicks on any other view are ignored.
        if (v.id == R.id.imageView) {
            findNavController().navigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With only an else branch, every menu item goes to the base class.
        return when (item.itemId) {

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
