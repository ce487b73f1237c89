/*
 * observe wraps every observer in LandingObserver(1, this, observer), and setValue raises pending
 * before dispatching.
 */
package com.pelterio.wms.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelterio.wms.ui.landing.LandingObserver
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that hands each value set to one observer once (LandingObserver clears [pending]). */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, LandingObserver(1, this, observer) as Observer<in T>)
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches to active observers within that call, so
        // they already see the flag set.
        pending.set(true)
        super.setValue(value)
    }
}
