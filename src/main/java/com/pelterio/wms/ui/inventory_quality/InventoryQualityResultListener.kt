/*
 * Handles the results the quality host fragment receives (the image source choice, a camera
 * capture and a picked media item) and supplies tab titles. kind selects the fragment-result
 * branch: 0 reads the bundle as the source choice, and any other value reads it as a camera
 * capture URI. Images reach loadImageUri with true from the media picker and false from the
 * camera.
 */
package com.pelterio.wms.ui.inventory_quality

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryQualityResultListener(
    private val fragment: InventoryQualityHostFragment,
    private val kind: Int
) :
    FragmentResultListener, ActivityResultCallback<Uri?>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Stored before branching, even when the choice is neither value and nothing is
                // launched.
                viewModel.imagePickerTag = bundle.getString("image_picker_tag")
                when (bundle.getString("image_picker_result_value")) {
                    "gallery" ->fragment.lifecycleScope.launch(Dispatchers.IO){
                        fragment.waitThenPickMedia()
                    }
                    "camera" ->fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.waitThenNavigate()
                    }


                }
            }
            else -> handleFragmentResult(bundle)


        }
    }

    private fun handleFragmentResult(bundle: Bundle) {
        val string = bundle.getString("camera_result_value")
        val viewModel = fragment.viewModel
        val parse = Uri.parse(string)
        // Read on the calling thread before launching, so the IO coroutine never touches the
        // fragment.
        val applicationContext = fragment.requireContext().applicationContext
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope, so loading continues after the fragment is gone.
            viewModel.loadImageUri(parse, false, applicationContext)
        }

    }

    override fun onActivityResult(uri: Uri?) {
        val viewModel = fragment.viewModel
        val applicationContext = fragment.requireContext().applicationContext
        viewModel.viewModelScope.launch(Dispatchers.IO){
            viewModel.loadImageUri(uri, true, applicationContext)
        }
    }

    /** Tab title: the name of the check on that page. */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions past the end of checkItems get a null title.
        tab.text = fragment.viewModel.checkItems.getOrNull(position)?.name
    }
}
