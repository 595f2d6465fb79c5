/*
 * Exercises the login screen: a successful password login, each refusal in the order the screen
 * checks them, the SMS-code login screen and the WeChat button. A success is judged by three
 * things together: the next started activity, the user held by UserManager, and the TOKEN
 * preference. assertNobodyLoggedIn checks that none of the three is set after a short idle, so a
 * late asynchronous login would still be caught. Refusals made by the server are awaited with
 * toastIs, while refusals made on the phone are read from the latest toast at once.
 */
package com.landemex.ui.login

import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.click
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.next
import com.landemex.TestSupport.type
import com.landemex.TestSupport.waitUntil
import com.landemex.stubserver.StubServer
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Log in by password, by SMS code, and the WeChat button. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun toastIs(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * The pause lets any pending server reply finish before asserting that no screen was started,
     * no user is stored and the token is still the empty default.
     */
    private fun assertNobodyLoggedIn(screen: android.app.Activity) {
        idleFor(300)
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertNull(UserManager.get())
        assertEquals("", SPUtil.get("TOKEN", ""))
    }

    @Test
    fun passwordLoginOpensMain() {
        val user = TestSupport.registered()
        val login = TestSupport.startLogin()
        type(login, R.id.etPhone, user.phone)
        type(login, R.id.etPass, "abc123")
        click(login, R.id.check)
        click(login, R.id.login_btn)
        waitUntil("MainActivity") { shadowOf(login).peekNextStartedActivity() != null }
        next(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(user.id, UserManager.get()!!.id)
        // A login must write the user's authorization into the TOKEN preference as well as into
        // UserManager.
        assertEquals(UserManager.get()!!.authorization, SPUtil.get("TOKEN", ""))
    }

    @Test
    fun passwordLoginRefusals() {
        val user = TestSupport.registered()
        val login = TestSupport.startLogin()
        // checked in order on the phone: number, password, agreement box
        type(login, R.id.etPhone, "12345")
        click(login, R.id.login_btn)
        // These checks happen on the phone without a request, so the toast can be read right after
        // the click with no wait.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type(login, R.id.etPhone, user.phone)
        click(login, R.id.login_btn)
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        // abc124 differs from the abc123 that logs this account in, so once the box is ticked the
        // server refuses it.
        type(login, R.id.etPass, "abc124")
        click(login, R.id.login_btn)
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        // a wrong password is refused by the server, whose message is shown
        click(login, R.id.check)
        click(login, R.id.login_btn)
        toastIs("账号或密码错误")
        assertNobodyLoggedIn(login)
    }

    @Test
    fun smsCodeLogin() {
        val user = TestSupport.registered()
        val login = TestSupport.startLogin()
        click(login, R.id.loginCode)
        val codeLogin = next(login, LoginCodeActivity::class.java)
        // The previous code is kept so that the wait below only ends on a newly sent one.
        val before = StubServer.lastCode(user.phone)
        type(codeLogin, R.id.et_phone, user.phone)
        click(codeLogin, R.id.getCode)
        waitUntil("an SMS code") { StubServer.lastCode(user.phone) != before }
        val code = StubServer.lastCode(user.phone)

        // (code + 1) mod 1000000, padded to six digits, is a well-formed but wrong code; for
        // example, 123456 gives 123457.
        type(codeLogin, R.id.et_yzm, String.format("%06d", (code.toInt() + 1) % 1000000))
        click(codeLogin, R.id.btn)
        toastIs("验证码错误或已过期")
        assertNobodyLoggedIn(codeLogin)

        type(codeLogin, R.id.et_yzm, code)
        click(codeLogin, R.id.btn)
        waitUntil("MainActivity") { shadowOf(codeLogin).peekNextStartedActivity() != null }
        next(codeLogin, MainActivity::class.java)
        assertEquals(user.id, UserManager.get()!!.id)
    }

    @Test
    fun weChatButtonSendsTheRequestAndSignsNobodyIn() {
        // With the box not ticked, the button is refused on the phone with the agreement toast.
        val login = TestSupport.startLogin()
        click(login, R.id.weChat)
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        // Clearing the log first means a sendReq entry found below can only come from the second
        // click.
        ShadowLog.clear()
        click(login, R.id.check)
        click(login, R.id.weChat)
        // the served OpenSDK builds and sends the SendAuth request; with no WeChat app here it goes nowhere
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
        // Nothing comes back from WeChat, so the screen stays open and nobody is logged in.
        assertFalse(login.isFinishing)
        assertNobodyLoggedIn(login)
    }
}
