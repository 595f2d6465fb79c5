/*
 * Shows toasts with the application context from any thread.
 */
package com.pelsafen.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.pelsafen.base.BaseApplication

/** A short toast from any thread. */
object KToast {
    fun show(msg: String) {
        val show = { Toast.makeText(BaseApplication.context(), msg, Toast.LENGTH_SHORT).show() }
        // On other threads, the toast is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}
