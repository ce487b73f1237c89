/*
 * Shows a screen whose image acts as a back control, shown only when the fragment's arguments ask
 * for it. onCreateView inflates the data-binding layout, sets the image's visibility and registers
 * the fragment as its click listener, and onClick then navigates up.
 */
package com.pelterio.wms.ui.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import app.ui.binding.ImageBaseBinding

class ItemFragment : Fragment(), View.OnClickListener {

    lateinit var bindingView: ImageBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item, container,false)
        // Only presence is tested: any non-null string under "buttonshow" shows the image, and
        // otherwise GONE removes it from layout.
        if (arguments?.getString("buttonshow")!=null) {
            bindingView.imageView.visibility = View.VISIBLE
        } else {
            bindingView.imageView.visibility = View.GONE
        }

        bindingView.imageView.setOnClickListener(this)
        return bindingView.root
    }

    override fun onClick(v: View) {
        // The id check keeps views other than the image view from navigating. The toolbar image is
        // icon_view in layout/ and back_image in layout-mdpi/.
        if (v.id == R.id.icon_view || v.id == R.id.back_image) {
            findNavController().navigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No item ids are handled here, so every menu selection falls through to the base class.
        return when (item.itemId) {
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
