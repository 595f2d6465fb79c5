/*
 * Covers paying from the mall and cart pages. A WeChat order given as JSON to the bridge's wxPay
 * must reach the request taken from WeChatStandIn field by field, and WXPayEntryActivity is then
 * fed the answer. An Alipay link reaching the WebView client raises a confirm dialog: confirming
 * sends the link to the system, and cancelling reloads the mall page. Without
 * WeChatStandIn.install nothing is sent and a toast explains why.
 */
package com.landemex.ui.fragment

import android.content.Intent
import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.WeChatStandIn
import com.landemex.ui.web.WebPages.bridgeOf
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.wxapi.WXPayEntryActivity
import com.pelsafen.utils.SPUtil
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
import org.robolectric.shadows.ShadowToast

/** Paying from a page, by WeChat Pay (the bridge's wxPay) and by an Alipay link. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * An order in the shape wxPay reads; each field is expected unchanged in the payment request.
     */
    private val order = """{"appid":"wx0000000000000000","partnerid":"1900000109","prepayid":"wx2024090100000001",
        |"package":"Sign=WXPay","noncestr":"5K8264ILTKCH16CQ2502SI8ZNMTM67VS","timestamp":"1725150000",
        |"sign":"C380BEC2BFD727A4B6845133519F3AD6"}""".trimMargin()
    /**
     * An alipays link, handed straight to the WebView client's shouldOverrideUrlLoading in the
     * tests.
     */
    private val alipay = "alipays://platformapi/startApp?appId=20000067&url=https%3A%2F%2Fpay.example%2Fo%2F1"

    @Test
    fun wxPayReachesWeChatWhichAnswersUnpaid() {
        // Without this call wxPay sends nothing and shows a toast instead, as the third test
        // checks.
        WeChatStandIn.install()
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(2)
        // The mall tab (2) is opened so shopFragment and its WebView exist before the bridge is
        // fetched.
        bridgeOf(main.shopFragment!!.mAgentWeb!!.webCreator.webView).wxPay(order)

        // takePayment returns the request wxPay produced; the seven fields below must match the
        // order JSON key for key.
        val req = WeChatStandIn.takePayment()
        assertEquals("wx0000000000000000", req.appId)
        assertEquals("1900000109", req.partnerId)
        assertEquals("wx2024090100000001", req.prepayId)
        assertEquals("Sign=WXPay", req.packageValue)
        assertEquals("5K8264ILTKCH16CQ2502SI8ZNMTM67VS", req.nonceStr)
        assertEquals("1725150000", req.timeStamp)
        assertEquals("C380BEC2BFD727A4B6845133519F3AD6", req.sign)

        // answerUnpaid turns req into the intent WXPayEntryActivity is started with; the screen
        // must show the cancelled toast and finish.
        val result = Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatStandIn.answerUnpaid(req)).setup().get()
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        assertTrue(result.isFinishing)
    }

    @Test
    fun alipayLinkAsksThenGoesToTheSystem() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(2)
        val web = main.shopFragment!!.mAgentWeb!!.webCreator.webView
        // The deprecated String overload is called directly, as a navigation in the page would
        // call it.
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, alipay)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否跳转支付宝支付？", dialog.findViewById<TextView>(R.id.tip).text.toString())
        // Nothing is started until the dialog is answered.
        assertNull(shadowOf(main).nextStartedActivity)

        // Confirming sends ACTION_VIEW with the unchanged link and FLAG_ACTIVITY_NEW_TASK set.
        dialog.findViewById<TextView>(R.id.sure_btn).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(alipay, sent.dataString)
        assertTrue(sent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun withoutWeChatNothingIsSentAndTheUserIsTold() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(2)
        // The same order without the install call: no payment request is made, and the
        // unsupported-client toast shows.
        bridgeOf(main.shopFragment!!.mAgentWeb!!.webCreator.webView).wxPay(order)
        assertEquals("当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun cartAsksOnlyForAlipayLinksAndDecliningReturnsToTheMall() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        main.openTab(3)
        val web = main.carFragment!!.mAgentWeb!!.webCreator.webView
        val client = shadowOf(web).webViewClient
        // A plain http url is not taken over: the client returns false and no dialog appears.
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(web, "http://203.0.113.10/#/pages/cart/cart?step=2"))
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(web, alipay)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否跳转支付宝支付？", dialog.findViewById<TextView>(R.id.tip).text.toString())
        // Cancelling starts nothing and loads the shopping url with user id and token into the
        // cart's own WebView.
        dialog.findViewById<TextView>(R.id.cancel_btn).performClick()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("http://203.0.113.10/#/pages/shopping/shopping?userId=${user.id}&token=${SPUtil.get("TOKEN", "")}",
            web.loaded)
    }

    @Test
    fun payResultScreenNotOpenedByWeChatClosesWithoutAWord() {
        // Command type 5 and error code 0 are put in by hand; the screen must finish without any
        // toast.
        val result = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            Intent().putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0)).setup().get()
        assertTrue(result.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
