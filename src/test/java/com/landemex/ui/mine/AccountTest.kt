/*
 * Covers the account screens reached from Mine → 设置 → 账号管理 and the phone-binding screen, and
 * checks each change on the server as well as in the UI. openAccount goes through MineTab and
 * tapOpen and waits until the set2 bar has right-hand text before handing back the screen. Server
 * state is read back directly: loginRefusal tries a login through loginApi, loginTokenApi returns
 * the current account, and StubServer.lastCode gives the SMS code sent to a number. Each test
 * starts with TestSupport.loggedIn, whose password the tests use as abc123.
 */
package com.landemex.ui.mine

import android.view.View
import android.widget.EditText
import com.hjq.widget.layout.SettingBar
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.waitUntil
import com.landemex.api.bindWechat
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.stubserver.StubServer
import com.landemex.ui.login.LoginActivity
import com.landemex.ui.login.UpPassActivity
import com.landemex.ui.login.UpPhoneActivity
import com.landemex.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account changes: delete, password, phone, WeChat, bind a phone. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** Mine → 设置 → 账号管理, its labels loaded. */
    private fun openAccount(): AccountMangerActivity {
        val settings = MineTab.show(TestSupport.startMain()).open(R.id.iv_set, SettingActivity::class.java)
        val account = settings.tapOpen(R.id.set2, AccountMangerActivity::class.java)
        // set2's right-hand text is empty until the account data is shown, so its filling marks
        // the screen as ready.
        waitUntil("the account labels") { account.bar(R.id.set2).rightText.isNotEmpty() }
        return account
    }

    private fun AccountMangerActivity.bar(id: Int) = findViewById<SettingBar>(id)

    /**
     * Presses sure_btn on the latest dialog; callers use it right after a click that opens a
     * confirmation.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()

    /** What logging in with [password] answers: null when it works, else the refusal. */
    private fun loginRefusal(phone: String, password: String): String? =
        runBlocking { loginApi(phone, password, 0) }.let { if (it.code == 0) null else it.msg }

    @Test
    fun deleteAccount() {
        val me = TestSupport.loggedIn()
        val account = openAccount()
        // set4 asks for confirmation before the account is deleted.
        account.bar(R.id.set4).performClick()
        confirm()
        waitUntil("the deletion") { ShadowToast.showedToast("注销成功") }
        // After 注销成功 the screen must start LoginActivity and clear the stored user, and the old
        // phone with abc123 must be refused by the server.
        assertEquals(LoginActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        assertNull(UserManager.get())
        assertEquals("账号或密码错误", loginRefusal(me.phone, "abc123"))
    }

    @Test
    fun changePassword() {
        val me = TestSupport.loggedIn()
        val pass = openAccount().tapOpen(R.id.set3, UpPassActivity::class.java)
        // Local helper that fills old and new passwords and presses sure; both attempts below use
        // the same screen.
        fun submit(old: String, new: String) {
            pass.findViewById<EditText>(R.id.pass1).setText(old)
            pass.findViewById<EditText>(R.id.pass2).setText(new)
            pass.findViewById<View>(R.id.sure).performClick()
        }
        submit("abc999", "xyz789")
        waitUntil("the refusal") { ShadowToast.showedToast("原密码错误") }
        // A wrong old password keeps the screen open, so the second attempt reuses it.
        assertFalse(pass.isFinishing)
        submit("abc123", "xyz789")
        waitUntil("the change") { pass.isFinishing }
        // After the change the server refuses the old password and accepts the new one.
        assertEquals("账号或密码错误", loginRefusal(me.phone, "abc123"))
        assertNull(loginRefusal(me.phone, "xyz789"))
    }

    @Test
    fun newPasswordMustDiffer() {
        TestSupport.loggedIn()
        val pass = openAccount().tapOpen(R.id.set3, UpPassActivity::class.java)
        pass.findViewById<EditText>(R.id.pass1).setText("abc123")
        pass.findViewById<EditText>(R.id.pass2).setText("abc123")
        pass.findViewById<View>(R.id.sure).performClick()
        // Equal old and new passwords are refused with a toast.
        assertEquals("新密码不能跟原密码相同!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changePhoneBySmsCode() {
        TestSupport.loggedIn()
        val account = openAccount()
        val up = account.tapOpen(R.id.set2, UpPhoneActivity::class.java)
        val phone = TestSupport.newPhone()
        up.findViewById<EditText>(R.id.etPhone).setText(phone)
        up.findViewById<View>(R.id.getCode).performClick()
        // The code sent to the new number is read from StubServer once getCode has been pressed.
        waitUntil("the SMS code") { StubServer.lastCode(phone) != null }
        // Enters a code that must be wrong: 111111 when the real code is 000000, otherwise 000000.
        up.findViewById<EditText>(R.id.etCode).setText(if (StubServer.lastCode(phone) == "000000") "111111" else "000000")
        up.findViewById<View>(R.id.sure).performClick()
        waitUntil("the refusal") { ShadowToast.showedToast("验证码错误或已过期") }
        // Then the real code; the screen finishes once the change is accepted.
        up.findViewById<EditText>(R.id.etCode).setText(StubServer.lastCode(phone))
        up.findViewById<View>(R.id.sure).performClick()
        waitUntil("the change") { up.isFinishing }
        // The server's current account has the new phone, and abc123 logs in with it, so the
        // password carried over.
        assertEquals(phone, runBlocking { loginTokenApi()!!.phone })
        assertNull(loginRefusal(phone, "abc123"))
    }

    @Test
    fun wechatBindIsRefusedWithoutTheApp() {
        TestSupport.loggedIn()
        val account = openAccount()
        // An unbound account shows 去绑定 on set1; with no WeChat app on the test device, binding is
        // refused with a toast and the server's isBind stays 0.
        assertEquals("去绑定", account.bar(R.id.set1).rightText)
        account.bar(R.id.set1).performClick()
        assertEquals("请先安装微信再进行绑定", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { loginTokenApi()!!.isBind })
    }

    @Test
    fun unbindWechat() {
        TestSupport.loggedIn()
        // The binding is made on the server, then the refreshed account is saved so the app's
        // stored user shows it as bound too.
        runBlocking { bindWechat("微信用户") }   // as after a WeChat sign-in elsewhere
        UserManager.save(runBlocking { loginTokenApi()!! })
        val account = openAccount()
        // Unbinding goes through the same confirmation dialog; afterwards set1 reads 去绑定 again and
        // the server's isBind is 0.
        waitUntil("the bound label") { account.bar(R.id.set1).rightText == "已绑定" }
        account.bar(R.id.set1).performClick()
        confirm()
        waitUntil("the unbind") { account.bar(R.id.set1).rightText == "去绑定" }
        assertEquals(0, runBlocking { loginTokenApi()!!.isBind })
        // the row now leads to binding again
        account.bar(R.id.set1).performClick()
        assertEquals("请先安装微信再进行绑定", ShadowToast.getTextOfLatestToast())
    }

    /** BindPhoneActivity: no screen opens it, so Android starts it with an intent. */
    @Test
    fun bindPhone() {
        TestSupport.loggedIn()
        // Built straight with Robolectric and no intent extras, then brought up with setup.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        val phone = TestSupport.newPhone()
        // A five-digit number is refused with 请输入正确的手机号.
        bind.findViewById<EditText>(R.id.et_new_phone).setText("12345")
        bind.findViewById<View>(R.id.tv_get_code).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        bind.findViewById<EditText>(R.id.et_new_phone).setText(phone)
        bind.findViewById<View>(R.id.tv_get_code).performClick()
        waitUntil("the SMS code") { StubServer.lastCode(phone) != null }
        bind.findViewById<EditText>(R.id.et_code).setText(StubServer.lastCode(phone))
        // right_text submits the number and code; the screen finishes once binding succeeds, and
        // the server then shows the new phone.
        bind.findViewById<View>(R.id.right_text).performClick()
        waitUntil("the binding") { bind.isFinishing }
        assertEquals(phone, runBlocking { loginTokenApi()!!.phone })
    }
}
