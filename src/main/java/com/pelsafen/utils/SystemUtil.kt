package com.pelsafen.utils

import android.app.Application
import android.os.Build
import com.pelsafen.base.BaseApplication
import java.io.File

object SystemUtil {

    /** Name of the running process, e.g. the package name for the main process. */
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return try {
            File("/proc/self/cmdline").readText().trim { it <= ' ' }.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    /** The app's version name. */
    fun getVerName(): String {
        val context = BaseApplication.context()
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
