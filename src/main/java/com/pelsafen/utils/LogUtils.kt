/*
 * Writes debug and info log lines under one fixed tag.
 */
package com.pelsafen.utils

import android.util.Log

object LogUtils {
    private const val TAG = "pelsafen"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
