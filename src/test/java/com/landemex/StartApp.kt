/*
 * Starts the app's launcher activity under Robolectric and reports what it shows. With the
 * start.accept property set to "true", it clicks the consent dialog's agree button, lets delayed
 * main-looper work run, and builds whichever activity the launcher started next. It then gathers
 * visible texts from that activity and from any dialog still showing, through collect, and draws
 * both into one PNG bitmap.
 */
package com.landemex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not part of the test run): starts the manifest's launcher with the
 * manifest's Application under Robolectric, against the replacement server, prints the screen that
 * shows and its visible texts, and saves a screenshot to target/start-screen.png.
 * With -Dstart.accept=true it also accepts the consent dialog and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Touching the lazy server starts it and sets the base url properties before any screen is
        // built, so the launcher's requests reach it.
        TestSupport.server
        val app = RuntimeEnvironment.getApplication()
        // The launcher class is loaded by name from the launch intent's component, and setup()
        // takes it to the resumed state.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        TestSupport.idle()
        println("application: ${app.javaClass.name}")
        if (System.getProperty("start.accept") == "true") {
            // If there is no dialog or no agree view, the safe-call chain skips the click.
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.agree)?.performClick()
            TestSupport.idleFor(1500)
            // nextStartedActivity consumes the intent the launcher started; when it is null, the
            // launcher stays the screen that is reported.
            val next: Intent? = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
                ).setup().get()
                TestSupport.idle()
            }
        }
        // takeIf keeps only a dialog that is still showing, so one closed by the accept step is
        // neither listed nor drawn.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("screen: ${activity.javaClass.name}" + (dialog?.let { " with a dialog" } ?: ""))
        val texts = ArrayList<String>()
        collect(activity.window.decorView, texts)
        dialog?.window?.decorView?.let { collect(it, texts) }
        texts.forEach { println("  text: $it") }

        val root = activity.window.decorView
        // A decor view that was never laid out has zero size; the 1080 by 1920 fallback still
        // gives the bitmap a size.
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            // A translucent black layer goes over the activity before the dialog is drawn, so the
            // screen beneath appears dimmed.
            canvas.drawColor(Color.argb(150, 0, 0, 0))
            it.draw(canvas)
        }
        // This relative path resolves against the working directory, and FileOutputStream throws
        // if target/ does not exist.
        val out = File("target/start-screen.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    /**
     * Depth first; returning at a view that is not shown drops its whole subtree.
     */
    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            // An empty EditText reports its hint instead. Blank or null texts are skipped.
            val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
            if (!text.isNullOrBlank()) texts.add(text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
