package com.pelterio.wms.ui.inventory

import androidx.fragment.app.Fragment

// Supplies the view model owner built from the fragment's view model store.
class InventoryViewStateFactory(private val thisViewModel: Fragment) :
    () -> c7.a_2 {
    /**
     * viewModelStore throws until the fragment is attached, so call this lazily.
     */
    override fun invoke(): c7.a_2 {
        return c7.a_2(thisViewModel.viewModelStore)
    }
}
