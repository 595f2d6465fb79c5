/*
 * Posts blocks to the main looper through one shared Handler; runOnUiThread runs the block at once
 * when already on the main thread.
 */
package com.pelsafen.utils

import android.os.Handler
import android.os.Looper

/** Runs code on the main thread. */
object UIKit {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }

    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
