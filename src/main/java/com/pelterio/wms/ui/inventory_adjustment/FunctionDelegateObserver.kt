/*
 * Wraps a lambda as a LiveData observer that hands each new value to it. Equality and hash code
 * follow the wrapped lambda, so two wrappers around one lambda compare equal.
 */
package com.pelterio.wms.ui.inventory_adjustment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val callback: (t: Any?) -> Unit) :FunctionAdapter,
    Observer<Any?> {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: Any?) = callback(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
