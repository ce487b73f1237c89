/*
 * Acts as a deferred supplier that resolves the inventory operations view model through Koin when
 * invoked. It forwards the optional qualifier, the owner supplier and the optional parameters, so
 * the instance is scoped to the owner returned.
 */
package com.pelterio.wms.ui.inventory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InventoryViewModelFactory(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Each call asks Koin again, and the owner's store hands back the same instance while it
     * lives.
     */
    override fun invoke(): ViewModel {
        return thisViewModel.getViewModel<InventoryOperationsViewModel>(
            qualifier,
            owner,
            parameters = parameters
        )
    }
}
