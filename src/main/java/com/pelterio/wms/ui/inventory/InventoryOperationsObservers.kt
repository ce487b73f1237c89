package com.pelterio.wms.ui.inventory

import android.view.View
import androidx.lifecycle.Observer

/**
 * The quality-check card shows only when the operation has checks; pending binding updates (its
 * operation-type rule) run first, so the checks decide.
 */
fun qualityChecksObserver(fragment: InventoryOperationsFragment) = LiveDataFunctionObserver { checks ->
    fragment.binding?.executePendingBindings()
    fragment.binding?.bottomCard?.visibility = if ((checks as List<*>?).isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** The loading state drives the progress bar. */
fun operationStateObserver(fragment: InventoryOperationsFragment): Observer<Boolean> =
    Observer { ObserversLambda6(fragment).invoke(it) }

/** The (close, racks) permission flags give their toast. */
fun operationEventObserver(fragment: InventoryOperationsFragment): Observer<Pair<Boolean, Boolean>> =
    Observer { ObserversLambda5(fragment).invoke(it) }
