// Stand-in for drake Tooltip (com.drake.tooltip), which no registry here serves: a short toast on
// the main thread, shown with the application context.
package com.drake.tooltip

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    val show = {
        application()?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
    val main = Looper.getMainLooper()
    if (Looper.myLooper() == main) show() else Handler(main).post { show() }
}

/** The running application (the library is given no context by its callers). */
private fun application(): Application? = try {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
} catch (e: ReflectiveOperationException) {
    null
}
