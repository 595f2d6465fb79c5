/*
 * Opens the Mine tab (index 4) of the main screen and checks the pages its entries open. These are
 * order lists by status, the address list reached from two places, coupons, feedback and the
 * customer-service link. mine() returns the main activity with its MineFragment. pageFrom clicks a
 * view and reads the url loaded in the WebActivity that the click started.
 */
package com.landemex.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.coinChangeApi
import com.landemex.ui.main.MainActivity
import com.landemex.ui.mine.SettingActivity
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.Screens.webView
import com.landemex.ui.web.WebTitleActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop and service pages the Mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    /**
     * Starts the main screen and switches to tab 4, then returns both: clicks go through the
     * fragment's binding, but started screens are read from the activity.
     */
    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = TestSupport.startMain()
        main.openTab(4)
        return main to main.mineFragment!!
    }

    /**
     * Clicks view and returns the url loaded in the WebActivity that next finds started from main.
     */
    private fun pageFrom(main: MainActivity, view: View): String? {
        view.performClick()
        return webView(next(main, WebActivity::class.java)).loaded
    }

    @Test
    fun ordersOpenByStatusUnderBadgesFromTheServer() {
        val user = TestSupport.loggedIn()
        val (main, mine) = mine()
        // every new account on the replacement server has one order waiting for payment, one on
        // its way and one to review
        waitUntil("order badges") { mine.binding.ddN4.isVisible }
        with(mine.binding) {
            // Three badges show and ddN2 stays hidden; each shown badge reads 1.
            assertEquals(listOf(true, false, true, true), listOf(ddN1, ddN2, ddN3, ddN4).map { it.isVisible })
            assertEquals(listOf("1", "1", "1"), listOf(ddN1, ddN3, ddN4).map { it.text.toString() })
            val list = "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${user.id}"
            // Each icon maps to a status id, with all as -1 and the four icons as 0 to 3. For
            // example dd2 must open the order list with id=1, followed by the user's authorization
            // as token.
            listOf(tvAll to -1, dd1 to 0, dd2 to 1, dd3 to 2, dd4 to 3).forEach { (icon, status) ->
                assertEquals("$list&id=$status&token=${user.authorization}", pageFrom(main, icon))
            }
        }
    }

    @Test
    fun addressesOpenFromMineAndFromSettings() {
        val user = TestSupport.loggedIn()
        val (main, mine) = mine()
        val list = "http://203.0.113.10/#/pages_my/address-list/address-list?userId=${user.id}"
        // set0 opens the address list with the user id and no token.
        assertEquals(list, pageFrom(main, mine.binding.set0))

        mine.binding.ivSet.performClick()
        val settings = next(main, SettingActivity::class.java)
        // set3 in settings must open the very same address list url.
        settings.binding.set3.performClick()
        assertEquals(list, webView(next(settings, WebActivity::class.java)).loaded)
    }

    @Test
    fun couponsOpenUnderTheirCount() {
        val user = TestSupport.loggedIn()
        // coinChangeApi is called with 1 and cp1 before the tab opens; afterwards the coupon count
        // is expected to read 1.
        runBlocking { coinChangeApi("1", "cp1") }
        val (main, mine) = mine()
        waitUntil("coupon count") { mine.binding.num2.text.toString() == "1" }
        mine.binding.num2.performClick()
        // Coupons open WebTitleActivity rather than WebActivity, with its title set.
        val coupons = next(main, WebTitleActivity::class.java)
        assertEquals("我的优惠券", coupons.title)
        assertEquals("https://h5.app.example/coupon/index.html?userId=${user.id}", webView(coupons).loaded)
    }

    @Test
    fun feedbackPageKnowsTheUser() {
        val user = TestSupport.loggedIn()
        val (main, mine) = mine()
        assertEquals("https://h5.app.example/feedback/index.html?userId=${user.id}", pageFrom(main, mine.binding.set4))
    }

    @Test
    fun customerServiceLinkGoesToTheSystem() {
        TestSupport.loggedIn()
        val (main, mine) = mine()
        // set5 opens no page inside the app: it sends an ACTION_VIEW intent carrying the service
        // link.
        mine.binding.set5.performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", sent.dataString)
    }
}
