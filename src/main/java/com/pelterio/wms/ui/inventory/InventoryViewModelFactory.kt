package com.pelterio.wms.ui.inventory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Nothing is resolved at construction; the owner lambda and parameters are only used when invoke
 * runs.
 */
class InventoryViewModelFactory(
    private val thisViewModel: Fragment,
    private val qualifier: o7.a_2?,
    private val owner: () -> c7.a_2,
    private val parameters: (() -> Any)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return T6.d_2.l(
            thisViewModel,
            qualifier,
            owner,
            InventoryOperationsViewModel::class,
            parameters
        )
    }
}
