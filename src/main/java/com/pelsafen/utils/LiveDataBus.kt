package com.pelsafen.utils

import androidx.lifecycle.MutableLiveData

/**
 * App-wide channels of [MutableLiveData] by name. A new observer gets the last value sent on its
 * channel, as LiveData does.
 */
class LiveDataBus private constructor() {

    companion object {
        private val bus = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = bus
    }

    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = channels.getOrPut(key) { MutableLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>
}
