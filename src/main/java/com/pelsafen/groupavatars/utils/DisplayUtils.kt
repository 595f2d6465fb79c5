package com.pelsafen.groupavatars.utils

import android.content.Context
import android.content.res.Resources

object DisplayUtils {

    /** [dp] in pixels, by the density of [context] (the system's when there is none). */
    fun dip2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
