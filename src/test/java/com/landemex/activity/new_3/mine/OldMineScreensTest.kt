package com.landemex.activity.new_3.mine

import android.content.Context
import android.view.View
import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.activity.LoginActivity
import com.landemex.api.loginApi
import com.landemex.start
import com.pririfen.widget.TitleEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The old Mine screens, started as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class OldMineScreensTest {

    @Test
    fun accountIsDeletedWithTheLoginPasswordOnly() {
        val phone = TestSupport.newPhone()
        TestSupport.registered(phone, "abc123")
        val login = start(LoginActivity::class.java)
        login.findViewById<TitleEditText>(R.id.login_username_titleedit).setText(phone)
        login.findViewById<TitleEditText>(R.id.login_password_titleedit).setText("abc123")
        TestSupport.click(login, R.id.login_btn)
        TestSupport.waitUntil("the login") { login.isFinishing }
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("psd.txt", Context.MODE_PRIVATE).getString("passwd", "")!!
        assertFalse(kept, kept.isEmpty() || kept.contains("abc123"))

        val account = start(AccountMangerAct::class.java)
        TestSupport.click(account, R.id.tv_zx_pwd)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_ok).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(R.id.pswd).text = "abc999"
        confirm.findViewById<View>(R.id.but_ok).performClick()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        confirm.findViewById<TextView>(R.id.pswd).text = "abc123"
        confirm.findViewById<View>(R.id.but_ok).performClick()
        TestSupport.waitUntil("the deletion") { ShadowToast.showedToast("注销成功，请退出") }
        assertEquals("账号或密码错误", runBlocking { loginApi(phone, "abc123", 0) }.msg)
    }
}
