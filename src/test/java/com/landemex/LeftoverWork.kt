package com.landemex

import android.os.Looper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue

/**
 * Drops the main-thread work that an earlier test's requests handed on after that test ended (its
 * screens stay open): run while Robolectric sets up the next test, before an application exists, it
 * laid out the old screens and failed that test. A Robolectric plugin (META-INF/services), called
 * first in each test's setup.
 */
class LeftoverWork : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = Looper.getMainLooper() ?: return
        Shadow.extract<ShadowPausedMessageQueue>(main.queue).reset()
    }
}
