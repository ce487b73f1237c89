package com.pelterio.wms.ui.inventory

import app.tasks.TaskDispatcher

class ObserversLambda6(private val fragment: InventoryOperationsFragment) : (Boolean) -> Unit {
    /**
     * Argument order differs from ObserversLambda5: fragment first, flag second.
     */
    override fun invoke(b: Boolean) {
        // TaskDispatcher selects its task by the first argument
        with(fragment) { binding!!.progressBar.post(TaskDispatcher(23, this, b)) }
    }
}
