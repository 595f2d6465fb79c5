/*
 * Walks the forgotten-password flow against the StubServer. It requests an SMS code for a
 * registered phone, tries a wrong code and then the real one, and finally checks on the login page
 * that only the new password works. The last code the server holds for the phone is read before
 * and after the request, so the test knows a fresh code was sent. toastIs waits for a toast text
 * instead of reading it at once, because server replies arrive asynchronously.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Reset a forgotten password by SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner::class)
class ForgetPassTest {

    private fun toastIs(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        val user = TestSupport.registered(password = "abc123")
        val login = TestSupport.startLogin()
        click(login, R.id.forget)
        val forget = next(login, ForgetPassActivity::class.java)
        type(forget, R.id.et_phone, user.phone)
        // Keeping the previous code lets the wait below tell a newly sent code from one left over
        // for this phone.
        val before = StubServer.lastCode(user.phone)
        click(forget, R.id.getCode)
        waitUntil("an SMS code") { StubServer.lastCode(user.phone) != before }
        val code = StubServer.lastCode(user.phone)
        type(forget, R.id.etPass, "new456")

        // a wrong code is refused and the screen stays
        type(forget, R.id.et_yzm, String.format("%06d", (code.toInt() + 1) % 1000000))
        click(forget, R.id.btn)
        toastIs("验证码错误或已过期")
        // The pause gives a wrongly accepted reset time to close the screen before isFinishing is
        // checked.
        idleFor(300)
        assertFalse(forget.isFinishing)

        type(forget, R.id.et_yzm, code)
        click(forget, R.id.btn)
        waitUntil("the reset page to close") { forget.isFinishing }

        // back on the login page: the old password no longer works, the new one does
        type(login, R.id.etPhone, user.phone)
        type(login, R.id.etPass, "abc123")
        // Without the agreement box ticked, the login screen refuses on the phone before the
        // server ever sees the old password.
        click(login, R.id.check)
        click(login, R.id.login_btn)
        toastIs("账号或密码错误")
        assertNull(UserManager.get())
        type(login, R.id.etPass, "new456")
        click(login, R.id.login_btn)
        waitUntil("MainActivity") { shadowOf(login).peekNextStartedActivity() != null }
        next(login, MainActivity::class.java)
        assertEquals(user.id, UserManager.get()!!.id)
    }
}
