package com.pelterio.wms.ui.readwrite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Events by key: senders call get(key).post(value) from any thread, receivers observe with(key).
 * Each key has one channel, made on first use.
 */
class LiveEventBus {
    class Channel : MutableLiveData<Any>() {
        fun post(value: Any) = postValue(value)
    }

    private val channels = HashMap<String, Channel>()

    @Synchronized
    fun get(key: String): Channel = channels.getOrPut(key) { Channel() }

    fun with(key: String): LiveData<Any> = get(key)
}
