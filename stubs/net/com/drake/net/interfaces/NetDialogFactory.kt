// Stand-in for drake Net (com.drake.net), which no registry here serves: makes the dialog a
// request may show (stored by setDialogFactory).
package com.drake.net.interfaces

import android.app.Activity
import android.app.Dialog

fun interface NetDialogFactory {
    fun onCreate(activity: Activity): Dialog
}
