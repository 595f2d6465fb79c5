package com.landemex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.landemex.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared by the tests: the replacement server (started once, in process, on a free port, with the
 * app's api.base.url setting pointed at it) and looper helpers for work that hops threads.
 */
object TestSupport {
    val server: StubServer by lazy {
        StubServer.start(0, null).also {
            System.setProperty("api.base.url", it.baseUrl() + "api/")
        }
    }

    /** Runs the main looper until nothing is due now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets main-looper time pass, running delayed work. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Drives the main looper until [done] holds (network calls finish on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The activity started next from [from], built and shown as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("no activity started from ${from.javaClass.simpleName}")
        if (intent.component?.className != type.name) {
            throw AssertionError("expected ${type.simpleName}, started ${intent.component?.className}")
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
