package com.pririfen.util;

import android.util.Log;

/**
 * Log output of the old screens under one tag.
 */
public class LogUtils {

    private static final String TAG = "landemex";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
