/*
 * Runs the action chosen by its code when a view is tapped. Pass and fail start the view model's
 * update in its scope on the IO dispatcher. Image picking opens the picker sheet for the current
 * check, and any other code leaves the screen. Codes 0 to 2 cast the fragment to
 * InventoryQualityChildFragment and the rest to InventoryQualityHostFragment, so a mismatched
 * fragment throws ClassCastException.
 */
package com.pelterio.wms.ui.inventory_quality

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// action: 0 = pass, 1 = fail, 2 = pick an image, anything else = navigate up
class InventoryQualityClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action){
            0 -> {
                val currentFragment = (fragment as InventoryQualityChildFragment)
                val viewModel = currentFragment.viewModel
                val checkId = currentFragment.checkId
                // viewModelScope ties the update to the view model, not the view, and postValue
                // lets the loading flag be set from this IO thread.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.passCheck(checkId)
                }
            }
            1 -> {
                val currentFragment = (fragment as InventoryQualityChildFragment)
                val viewModel = currentFragment.viewModel
                val checkId = currentFragment.checkId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.failCheck(checkId)
                }
            }
            2 -> {
                val currentFragment = (fragment as InventoryQualityChildFragment)
                currentFragment.findNavController().navigate(
                    R.id.action_inventoryQualityChildFragment_to_imagePickerBottomSheetFragment,
                    bundleOf(Pair("image_picker_tag", currentFragment.checkId.toString()))
                )
            }
            else ->{
                (fragment as InventoryQualityHostFragment).findNavController().navigateUp()
            }
        }
    }
}
