package com.pelsafen.base

import android.app.Application
import android.content.Context

/**
 * Base application of the library: keeps the application context for the helpers that are called
 * without one (SPUtil, SystemUtil, KToast).
 */
open class BaseApplication : Application() {

    companion object {
        private var app: Application? = null

        /** The running application; set in [onCreate]. */
        @JvmStatic
        fun context(): Context =
            app ?: throw IllegalStateException("BaseApplication.onCreate has not run yet")
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
