package com.landemex.ui.web

import android.webkit.WebView
import com.landemex.TestSupport.idle
import com.landemex.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** Reaching the web pages as a user and a page would: the tabs, what a web view loaded, its bridge. */
object WebPages {
    /** Taps tab [index] of the main screen (0 home, 1 food, 2 mall, 3 cart, 4 mine). */
    fun MainActivity.openTab(index: Int) {
        binding.tabGroup.getChildAt(index).performClick()
        idle()
    }

    /** The address the web view was last asked to load. */
    val WebView.loaded: String? get() = shadowOf(this).lastLoadedUrl

    /** The object the page's scripts reach as `android`. */
    fun bridgeOf(webView: WebView): AndroidInterfaceWeb =
        shadowOf(webView).getJavascriptInterface("android") as AndroidInterfaceWeb?
            ?: throw AssertionError("no android bridge on the page")
}
