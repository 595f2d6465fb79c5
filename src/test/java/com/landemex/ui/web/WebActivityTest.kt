/*
 * Checks how the order page's web view treats links: web addresses load in place, the chat scheme
 * goes straight to the system, and the payment link first asks for confirmation. It also drives
 * the page's `android` script bridge. A second page, built on its own, is checked too: it loads
 * its chat address at start.
 */
package com.landemex.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.ui.web.WebPages.bridgeOf
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.Screens.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules of the app's web pages: which links stay, which go to other apps, and closing. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * Logs in, opens tab 4 of the main screen, taps dd1 and returns the web page that tap started;
     * the first two tests start here.
     */
    private fun unpaidOrders(): WebActivity {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(4)
        main.mineFragment!!.binding.dd1.performClick()
        return next(main, WebActivity::class.java)
    }

    /**
     * The String overload of shouldOverrideUrlLoading is deprecated in Android, and the test calls
     * it on purpose.
     */
    @Suppress("DEPRECATION")
    @Test
    fun webLinksStayAndServiceChatAndAlipayLeaveTheApp() {
        val orders = unpaidOrders()
        val web = webView(orders)
        val client = shadowOf(web).webViewClient

        // false leaves the load to the web view itself, and no other screen may start.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://203.0.113.10/#/pages_shopping/order-detail/order-detail?id=o1"))
        assertNull(shadowOf(orders).nextStartedActivity)

        // true means the page took the link over; it must have started a VIEW intent that carries
        // the link unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://jumptokfchat?kfid=YOUR_KF_ID"))
        val chat = shadowOf(orders).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("weixin://jumptokfchat?kfid=YOUR_KF_ID", chat.dataString)

        val alipay = "alipays://platformapi/startApp?appId=20000067&url=https%3A%2F%2Fpay.example%2Fo%2F1"
        // The return value is not checked here: the link waits on a dialog, which shows only after
        // queued work runs.
        client.shouldOverrideUrlLoading(web, alipay)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否跳转支付宝支付？", dialog.findViewById<TextView>(R.id.tip).text.toString())
        dialog.findViewById<TextView>(R.id.sure_btn).performClick()
        // Only the confirm tap starts the intent, and it carries the link unchanged.
        assertEquals(alipay, shadowOf(orders).nextStartedActivity.dataString)
    }

    @Test
    fun bridgeHandsServiceLinksOnAndClosesThePage() {
        val orders = unpaidOrders()
        val bridge = bridgeOf(webView(orders))
        // The link leaves as a browsable VIEW intent with no component, so the system picks the
        // app.
        bridge.emitService("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
        val service = shadowOf(orders).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, service.action)
        assertTrue(service.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(service.component)

        // opened from the Mine tab, not from onboarding: closing does not lead to the home screen
        bridge.finishAct()
        // finishAct closes the page, and no other screen is started in its place.
        assertTrue(orders.isFinishing)
        assertNull(shadowOf(orders).nextStartedActivity)
    }

    @Test
    fun serviceChatPageLoadsWebLinksAndHandsOthersToTheSystem() {
        // nothing in the app opens this page; it is declared and works on its own
        val page = Robolectric.buildActivity(WebTempActivity::class.java).setup().get()
        val web = page.binding.webView
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", web.loaded)
        val client = shadowOf(web).webViewClient

        // Uses the WebResourceRequest overload; besides returning false, the client must have
        // asked the web view to load the link.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://work.weixin.qq.com/kf/chat?id=1")))
        assertEquals("https://work.weixin.qq.com/kf/chat?id=1", web.loaded)
        assertNull(shadowOf(page).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://jumptokfchat?kfid=YOUR_KF_ID")))
        assertEquals("weixin://jumptokfchat?kfid=YOUR_KF_ID", shadowOf(page).nextStartedActivity.dataString)
    }

    /**
     * A fixed main-frame GET request with a user gesture and no headers, used to reach the request
     * overload.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
