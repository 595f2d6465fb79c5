// Stand-in for drake Net (com.drake.net), which no registry here serves: receives every error a
// scopeNetLife block does not catch itself.
package com.drake.net.interfaces

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.utils.TipUtils

interface NetErrorHandler {

    /** By default: log it (in debug) and show its message as a toast. */
    fun onError(e: Throwable) {
        if (NetConfig.debug) Log.e("Net", "request failed", e)
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }

    companion object DEFAULT : NetErrorHandler
}
