package com.landemex.activity.new_3.health

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landemex.TestSupport
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts [type] as Android does for [intent] and keeps its controller, so a test can leave it and come back. */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): ActivityController<T> {
    intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), type.name)
    return Robolectric.buildActivity(type, intent).setup().also { TestSupport.idle() }
}

/** The screen comes to the front again after the screens it opened were left. */
fun <T : Activity> ActivityController<T>.backTo(): T {
    pause().stop().restart().start().resume()
    TestSupport.idle()
    return get()
}

/** The view under [root] that shows exactly [text]. */
fun viewWithText(root: View, text: String): View {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(root) ?: throw AssertionError("nothing shows $text")
}

/** Clicks the view of [activity] that shows [text]. */
fun clickText(activity: Activity, text: String) {
    viewWithText(activity.window.decorView, text).performClick()
    TestSupport.idle()
}
