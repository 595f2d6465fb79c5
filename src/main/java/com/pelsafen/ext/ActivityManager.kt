package com.pelsafen.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the open activities, oldest first, so they can be found or closed together. */
class ActivityManager private constructor() {

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance(): ActivityManager = instance
    }

    private val activities = ArrayList<Activity>()
    private var application: Application? = null

    /** Starts tracking the activities of [application]; a repeated call for it does nothing. */
    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The newest open activity. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    /** Closes every open activity. */
    fun finishAllActivity() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
    }
}
