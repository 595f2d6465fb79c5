/*
 * Starts the older Mine screens directly, with the extras their callers pass, and checks the
 * outcome through the API functions. The account test registers a new phone and logs in through
 * LoginActivity. It then deletes the account from AccountMangerAct through two dialogs, and
 * loginApi shows the password no longer logs in. The family test adds a member with addFamilyApi,
 * renames it on FamilyInfoAct and reads the list back with familyListApi.
 */
package com.landemex.activity.new_3.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.activity.LoginActivity
import com.landemex.activity.new_3.mine.family.FamilyInfoAct
import com.landemex.api.addFamilyApi
import com.landemex.api.familyListApi
import com.landemex.api.loginApi
import com.landemex.domain.mine.FamilyListBean
import com.landemex.oldLoggedIn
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
        // After login the stored passwd must be non-empty and must not contain the typed password.
        // The assertion message is the stored value.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("psd.txt", Context.MODE_PRIVATE).getString("passwd", "")!!
        assertFalse(kept, kept.isEmpty() || kept.contains("abc123"))

        val account = start(AccountMangerAct::class.java)
        TestSupport.click(account, R.id.tv_zx_pwd)
        // The first dialog's ok opens a second dialog that asks for the password, so
        // getLatestDialog is read again to reach it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_ok).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<EditText>(R.id.pswd).setText("abc999")
        confirm.findViewById<View>(R.id.but_ok).performClick()
        // A wrong password gets 密码错误, and the same dialog is used again below.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        confirm.findViewById<EditText>(R.id.pswd).setText("abc123")
        confirm.findViewById<View>(R.id.but_ok).performClick()
        TestSupport.waitUntil("the deletion") { ShadowToast.showedToast("注销成功，请退出") }
        // For the same phone and password, the login API now answers 账号或密码错误.
        assertEquals("账号或密码错误", runBlocking { loginApi(phone, "abc123", 0) }.msg)
        // the dialog is still open: a second tap finds the account gone, and says it failed
        ShadowToast.reset()
        confirm.findViewById<View>(R.id.but_ok).performClick()
        TestSupport.waitUntil("the answer") { ShadowToast.showedToast("注销失败，稍后再试") || ShadowToast.showedToast("注销成功，请退出") }
        assertFalse(ShadowToast.showedToast("注销成功，请退出"))
    }

    @Test
    fun familyMemberEditIsSaved() {
        val me = oldLoggedIn()
        val phone = TestSupport.newPhone()
        val member = FamilyListBean.DataBean().apply {
            // The first id addFamilyApi returns is the new member's; the edit and the list check
            // use it.
            id = runBlocking { addFamilyApi(me.avatar, "2", "奶奶", "2", "1950-01-01 08:00", phone, "") }[0]
            nickname = "奶奶"
            sex = 2
            birthday = "1950-01-01 08:00"
            this.phone = phone
            relationshipType = 2
            relationshipTypeName = "母亲"
            avatar = me.avatar
        }
        val info = start(FamilyInfoAct::class.java, Intent().putExtra("famliyBean", member))
        TestSupport.type(info, R.id.et_name, "外婆")
        TestSupport.click(info, R.id.save_btn)
        // Any toast counts as the answer; its text is checked next.
        TestSupport.waitUntil("the answer") { ShadowToast.getLatestToast() != null }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val rows = runBlocking { familyListApi("", "", "") }!!
        // The list holds the logged-in user first and the member second, so rows[1] is the edited
        // member.
        assertEquals(listOf(me.id, member.id), rows.map { it.id })
        // The nickname changed and the avatar given at add time was kept.
        assertEquals(listOf("外婆", me.avatar), listOf(rows[1].nickname, rows[1].avatar))
    }
}
