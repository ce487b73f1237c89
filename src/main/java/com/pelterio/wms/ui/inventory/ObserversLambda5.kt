package com.pelterio.wms.ui.inventory

import app.tasks.TaskDispatcher

class ObserversLambda5(private val fragment: InventoryOperationsFragment) : (Pair<Boolean, Boolean>) -> Unit {
    /**
     * Throws when binding is null; post queues the task on the UI thread.
     */
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        with(fragment) {
            // TaskDispatcher selects its task by the first argument
            binding!!.root.post(TaskDispatcher(22, pair, this))
        }
    }
}
