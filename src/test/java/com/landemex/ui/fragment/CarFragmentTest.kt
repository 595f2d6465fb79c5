/*
 * Opens the cart tab (index 3) of the main screen and calls the page's JavaScript bridge directly
 * through bridgeOf, checking what each call starts or shows. A share opens a dialog that hands the
 * link to ShareAction, and the service link goes out as a view intent. Three calls are ignored by
 * this tab, and a jump opens WebActivity on the shop page. Pull-to-refresh is checked last through
 * the WebView shadow's cache flag and reload counter.
 */
package com.landemex.ui.fragment

import android.content.Intent
import android.view.View
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebPages.bridgeOf
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.Screens.webView
import com.pelsafen.utils.SPUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart tab's page and its JavaScript bridge. */
@RunWith(RobolectricTestRunner::class)
class CarFragmentTest {

    @Test
    fun cartTabLoadsTheCartAndAnswersItsBridge() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(3)
        val cart = main.carFragment!!
        val web = cart.mAgentWeb!!.webCreator.webView
        // The url carries the user id and the token stored under TOKEN in SPUtil, read here so the
        // check follows whatever sign-in saved.
        assertEquals("http://203.0.113.10/#/pages/cart/cart?userId=${user.id}&token=${SPUtil.get("TOKEN", "")}", web.loaded)
        // The last script evaluated on the cart's WebView must be loadLength().
        assertEquals("loadLength()", shadowOf(web).lastEvaluatedJavascript)
        val bridge = bridgeOf(web)

        // The share argument is title, description and link joined by '#'; only the link is
        // checked here, as the shared url.
        bridge.share("购物车好物#一起买#https://h5.app.example/cart/share")
        idle()
        val dialog = cart.childFragmentManager.findFragmentByTag("dialog") as ShareDialog
        // The pyq button shares to WEIXIN_CIRCLE; the last entry of ShareAction.getShared() is the
        // share just made.
        dialog.requireView().findViewById<View>(R.id.pyq).performClick()
        idle()
        val shared = ShareAction.getShared().last()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform)
        assertEquals("https://h5.app.example/cart/share", shared.url)

        // The service link is not loaded in the page but sent to the system as an ACTION_VIEW
        // intent carrying the link as data.
        bridge.emitService("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
        val service = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, service.action)
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", service.dataString)

        // On the cart tab these three calls start nothing and leave the main activity running.
        bridge.jumpMain()
        bridge.setTitleBg("#FF8800")
        bridge.finishAct()
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)

        // The path is appended after the shopping page url with the user id, not after the cart
        // url, and carries no token.
        bridge.jump("/pages_shopping/confirm-order/confirm-order")
        val confirm = next(main, WebActivity::class.java)
        assertEquals("http://203.0.113.10/#/pages/shopping/shopping?userId=${user.id}#/pages_shopping/confirm-order/confirm-order",
            webView(confirm).loaded)

        // pulling the page down loads it afresh
        val reloads = shadowOf(web).reloadInvocations
        // The reload count is read first so the check is relative: refreshing must clear the cache
        // and reload exactly once.
        cart.onRefresh(cart.binding.refresh)
        assertTrue(shadowOf(web).wasClearCacheCalled())
        assertEquals(reloads + 1, shadowOf(web).reloadInvocations)
    }
}
