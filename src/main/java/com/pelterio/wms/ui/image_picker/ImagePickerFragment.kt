/*
 * Shows a bottom sheet holding two cards and gives each card its own listener, told apart by an
 * index. onCreate reads the tag from the arguments before onCreateView inflates the layout. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelterio.wms.ui.image_picker

import com.pelterio.wms.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.DualCardBinding
import app.imagepicker.ImagePickerClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImagePickerFragment : BottomSheetDialogFragment() {
    var binding: DualCardBinding? = null
    /**
     * Null when the fragment has no arguments or no "image_picker_tag" entry.
     */
    var pickerTag: String? = null

    // Bottom sheet theme style resource
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        pickerTag = arguments?.getString("image_picker_tag")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        // The inflated root is not attached here (attachToRoot is false); it is returned from this
        // method instead.
        DataBindingUtil.inflate<DualCardBinding>(layoutInflater, R.layout.fragment_image_picker, container, false).also { binding = it }.apply {
            // Index 0 marks the left card and 1 marks the right card.
            leftCard.setOnClickListener(ImagePickerClickListener(this@ImagePickerFragment, 0))
            rightCard.setOnClickListener(ImagePickerClickListener(this@ImagePickerFragment, 1))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references once its view is gone, so binding!!
        // would throw after this point.
        binding = null
    }
}
