// Stand-in for drake Net (com.drake.net), which no registry here serves: shows a short toast on the
// main thread with the context given to NetConfig.initialize.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {

    @JvmStatic
    fun toast(message: String?) {
        val context = NetConfig.app ?: return
        if (message.isNullOrBlank()) return
        runMain { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}

internal fun runMain(action: () -> Unit) {
    val looper = Looper.getMainLooper()
    if (Looper.myLooper() == looper) action() else Handler(looper).post(action)
}
