/*
 * Opens the mall tab (index 2) and drives its page's JavaScript bridge. The test covers a share
 * through the share dialog, the service link sent as a view intent, three calls the tab ignores,
 * and a jump that opens WebActivity. The opened page's own bridge then sets its title colour and
 * returns to MainActivity, finishing itself, unlike the tab.
 */
package com.landemex.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.main.MainActivity
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebPages.bridgeOf
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.Screens.webView
import com.pelsafen.utils.SPUtil
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mall tab's page and what its JavaScript bridge does. */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {

    @Test
    fun mallTabLoadsTheShopAndAnswersItsBridge() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(2)
        val shop = main.shopFragment!!.mAgentWeb!!.webCreator.webView
        // Read after sign-in so the expected url uses whatever token was stored, or an empty
        // string if none was.
        val token = SPUtil.get("TOKEN", "")
        assertEquals("http://203.0.113.10/#/pages/shopping/shopping?userId=${user.id}&token=$token", shop.loaded)
        val bridge = bridgeOf(shop)

        // Split on '#' into title, description and link, each checked below on the shared entry.
        bridge.share("有机小米#产地直发#https://h5.app.example/goods/g1")
        idle()
        val dialog = main.shopFragment!!.childFragmentManager.findFragmentByTag("dialog") as ShareDialog
        // The wx button shares the page; success is reported with a toast.
        dialog.requireView().findViewById<View>(R.id.wx).performClick()
        idle()
        val shared = ShareAction.getShared().last()
        assertEquals("有机小米", shared.title)
        assertEquals("产地直发", shared.description)
        assertEquals("https://h5.app.example/goods/g1", shared.url)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        // A link with any scheme is handed to the system as given.
        bridge.emitService("weixin://dl/business/?t=kf")
        val service = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, service.action)
        assertEquals("weixin://dl/business/?t=kf", service.dataString)

        // the mall tab leaves these to the pages opened from it
        bridge.jumpMain()
        bridge.setTitleBg("#FF8800")
        bridge.finishAct()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)

        // The path, query included, is appended after the shopping url with the user id and no
        // token.
        bridge.jump("/pages_shopping/goods-detail/goods-detail?id=g1")
        val goods = next(main, WebActivity::class.java)
        val page = webView(goods)
        assertEquals("http://203.0.113.10/#/pages/shopping/shopping?userId=${user.id}#/pages_shopping/goods-detail/goods-detail?id=g1",
            page.loaded)
        // It is this page's bridge, not the tab's, that acts on the same calls.
        val goodsBridge = bridgeOf(page)
        goodsBridge.setTitleBg("#FF8800")
        // setTitleBg paints the page's binding.view with the parsed colour as a ColorDrawable.
        assertEquals(Color.parseColor("#FF8800"), (goods.binding.view.background as ColorDrawable).color)
        // From a WebActivity, jumpMain starts MainActivity and finishes the WebActivity.
        goodsBridge.jumpMain()
        assertEquals(MainActivity::class.java.name, shadowOf(goods).nextStartedActivity.component!!.className)
        assertTrue(goods.isFinishing)
    }
}
