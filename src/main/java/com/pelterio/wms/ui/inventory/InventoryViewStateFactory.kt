package com.pelterio.wms.ui.inventory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model owner built from the fragment's view model store.
class InventoryViewStateFactory(private val thisViewModel: Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * viewModelStore throws until the fragment is attached, so call this lazily.
     */
    override fun invoke(): ViewModelStoreOwner {
        return thisViewModel
    }
}
