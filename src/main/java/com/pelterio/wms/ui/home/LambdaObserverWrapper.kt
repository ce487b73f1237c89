/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash follow the wrapped
 * lambda. Two wrappers around the same lambda therefore compare equal, which lets a freshly built
 * wrapper match one already registered.
 */
package com.pelterio.wms.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class LambdaObserverWrapper(lambda: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * The cast throws for any Function1 that does not extend kotlin.jvm.internal.Lambda.
     */
    private val lambda = lambda as Lambda<*>

    override fun getFunctionDelegate(): Function<*> = lambda

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (lambda as Function1<Any?, Unit>).invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can be equal to this one.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return lambda == other.functionDelegate
    }

    override fun hashCode(): Int {
        return lambda.hashCode()
    }

}
