/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped function, so
 * two adapters around the same lambda count as the same observer.
 */
package com.pelterio.wms.ui.inventory_quality

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val kind: Int, private val delegate: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var same = false
        if (other is Observer<*> && other is FunctionAdapter) {
            // Also equal to any other FunctionAdapter observer with the same delegate, whatever
            // its kind.
            same = delegate == other.getFunctionDelegate()
        }
        return same
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }
}
