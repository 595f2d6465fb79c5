/*
 * Covers registration started from the login screen: a sign-up that logs the new user straight in
 * and opens SetInfoActivity, and the refusals made on the phone and by the server. openRegister
 * and fill prepare the screen; fill asks the StubServer for a code and copies the code it sent
 * into the form. The success test uses a fresh number from TestSupport.newPhone. The refusal test
 * reuses an already registered number, so the server's duplicate-phone refusal is the last one
 * reached.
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
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Register, then the automatic login. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private fun openRegister(): RegisterActivity {
        val login = TestSupport.startLogin()
        click(login, R.id.register)
        return next(login, RegisterActivity::class.java)
    }

    /** Fills the form with a code the server sent to [phone]. */
    private fun fill(register: RegisterActivity, phone: String, password: String) {
        type(register, R.id.etName, "小林")
        type(register, R.id.etPhone, phone)
        // Reading the last code first lets the wait tell a newly sent code from an older one for
        // the same number.
        val before = StubServer.lastCode(phone)
        click(register, R.id.getCode)
        waitUntil("an SMS code") { StubServer.lastCode(phone) != before }
        type(register, R.id.etYzm, StubServer.lastCode(phone))
        type(register, R.id.etPass, password)
    }

    @Test
    fun registerThenLoggedInToCompleteTheProfile() {
        val phone = TestSupport.newPhone()
        val register = openRegister()
        fill(register, phone, "abc123")
        click(register, R.id.check)
        click(register, R.id.btn)
        waitUntil("the next screen") { shadowOf(register).peekNextStartedActivity() != null }
        next(register, SetInfoActivity::class.java)
        // The register screen closes itself once the profile page has been started.
        assertTrue(register.isFinishing)
        val user = UserManager.get()!!
        assertEquals("小林", user.nickname)
        assertEquals(phone, user.phone)
        // Registration stores the user and its token just as a password login does.
        assertEquals(user.authorization, SPUtil.get("TOKEN", ""))
    }

    @Test
    fun registerRefusals() {
        val taken = TestSupport.registered().phone
        val register = openRegister()
        // abcdef has no digit, so it fails the letter-and-digit password rule before the agreement
        // box is even checked.
        fill(register, taken, "abcdef")
        click(register, R.id.btn)
        assertEquals("密码必须是6-15位字母数字组合", ShadowToast.getTextOfLatestToast())
        type(register, R.id.etPass, "abc123")
        click(register, R.id.btn)
        assertEquals("请阅读并同意用户注册协议", ShadowToast.getTextOfLatestToast())
        click(register, R.id.check)
        click(register, R.id.btn)
        // Only with a valid password and the box ticked does the request reach the server, which
        // refuses the taken number; its reply is asynchronous and is awaited.
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        idleFor(300)
        assertNull(shadowOf(register).peekNextStartedActivity())
        assertNull(UserManager.get())
    }
}
