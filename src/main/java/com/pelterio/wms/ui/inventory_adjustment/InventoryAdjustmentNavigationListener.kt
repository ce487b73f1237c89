/*
 * Opens the search screen with a bundle whose "items_category" entry lists the SearchItems the
 * search may cover, and the constructor's type chooses the list. Type 0 passes all six, 1 only
 * productVariant, 2 and 3 only location, and any other value only packages. The navigation
 * controller is found from the clicked view, so the listener needs no fragment reference.
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.SearchItems

class InventoryAdjustmentNavigationListener(val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Only this branch offers more than one category.
                val itemList = arrayListOf(
                    SearchItems.product, SearchItems.productVariant,
                    SearchItems.lot, SearchItems.model, SearchItems.location,
                    SearchItems.packages
                )
                val action = bundleOf(
                    "items_category" to itemList
                )
                v.findNavController().navigate(R.id.aj_frag_search_frag, action)
            }

            1 -> {
                val itemList = arrayListOf(SearchItems.productVariant)
                val action = bundleOf(
                    "items_category" to itemList
                )
                v.findNavController().navigate(R.id.aj_frag_search_frag, action)
            }

            2 -> {
                val itemList = arrayListOf(SearchItems.location)
                val action = bundleOf(
                    "items_category" to itemList
                )
                v.findNavController().navigate(R.id.aj_frag_search_frag, action)
            }

            // This builds the same list as type 2, so both buttons open an identical location
            // search.
            3 -> {
                val itemList = arrayListOf(SearchItems.location)
                val action = bundleOf(
                    "items_category" to itemList
                )
                v.findNavController().navigate(R.id.aj_frag_search_frag, action)
            }

            else -> {
                // Any type above 3, or a negative one, lands here.
                val itemList = arrayListOf(SearchItems.packages)
                val action = bundleOf(
                    "items_category" to itemList
                )
                v.findNavController().navigate(R.id.aj_frag_search_frag, action)
            }
        }
    }
}
