/*
 * Drives the household screens end to end through the Mine tab. Each test logs in a fresh account,
 * taps through the family list, its dialogs and the notices as a user would, and then checks both
 * the views and what loginTokenApi reports for the current token. The private extensions rows,
 * comeBack and switchTo hold the steps that need waiting or lifecycle calls. invitation builds the
 * two-account setup once, so the accept and decline tests share one path up to the answer.
 * Switching replaces the kept user and token, so later checks read them back through UserManager,
 * SPUtil and the server.
 */
package com.landemex.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.landemex.MApplication
import com.landemex.R
import com.landemex.texts
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.waitUntil
import com.landemex.api.FamilyBean
import com.landemex.api.MsgSysBean
import com.landemex.api.addFamilyApi
import com.landemex.api.loginTokenApi
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The family list and a new member, switching to a member and back, family invitations. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {

    /**
     * Blocks in waitUntil until the adapter holds exactly count models, then returns them as
     * FamilyBean. Waiting on the size rather than on non-null means a list still showing its old
     * length is not taken, as after comeBack, when 1 row must become 2.
     */
    private fun AddFamilyActivity.rows(count: Int): List<FamilyBean> {
        waitUntil("$count family rows") { adapter!!.models?.size == count }
        @Suppress("UNCHECKED_CAST")
        return adapter!!.models as List<FamilyBean>
    }

    /** Back on the family list after a screen above it closed. */
    private fun AddFamilyActivity.comeBack() {
        // Pausing and then resuming replays what the activity receives when a screen on top of it
        // finishes. Any work it does on resume, such as reloading the list that rows(2) then waits
        // for, therefore runs again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(this)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(this)
    }

    @Test
    fun listAndAddMember() {
        // A new account's list starts with one row: the account itself as head of household.
        val family = MineTab.open().open(R.id.set1, AddFamilyActivity::class.java)
        assertEquals("户主", family.rows(1)[0].relationshipTypeName)
        val info = family.tapOpen(R.id.add, FamilyInfoActivity::class.java)

        // a preset avatar from the dialog is uploaded
        info.findViewById<View>(R.id.image).performClick()
        // h2 is a preset in the avatar dialog; picking it starts an upload, and headerIm holds a
        // server path containing /files/ only once that upload has returned.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.h2).performClick()
        waitUntil("the preset avatar upload") { info.headerIm.contains("/files/") }

        info.findViewById<View>(R.id.nan).performClick()
        info.findViewById<EditText>(R.id.et_name).setText("小宝")
        // The relationship dialog lists its choices as children of R.id.list; child 5 is the one
        // the later assertions expect as the son.
        info.findViewById<View>(R.id.et_gx).performClick()
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.list)).getChildAt(5).performClick()   // 儿子
        // The birthday picker is an AlertDialog; confirming it unchanged accepts whatever date it
        // opened on.
        info.findViewById<View>(R.id.et_birthday).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date callback reach the screen before saving reads the fields.
        idle()
        // Saving is asynchronous, so the test waits for the screen to finish instead of checking
        // right after the click.
        info.findViewById<View>(R.id.save).performClick()
        waitUntil("the member to be saved") { info.isFinishing }

        family.comeBack()
        val member = family.rows(2)[1]
        // sex is compared as the stored number 1, while the row later shows it as text.
        assertEquals(listOf("小宝", "儿子", 1), listOf(member.nickname, member.relationshipTypeName, member.sex))
        assertEquals(info.headerIm, member.avatar)
        // texts gathers the row's visible strings; the label-prefixed forms show the adapter
        // formats the bean, not only that the data came back.
        val row = texts(family.binding.list.rowAt(1))
        assertTrue(row.toString(), row.containsAll(listOf("家人姓名：小宝", "家人关系：儿子", "性别：男")))
    }

    @Test
    fun memberNeedsAvatarFirst() {
        val family = MineTab.open().open(R.id.set1, AddFamilyActivity::class.java)
        // Waits for the first row, so the list has loaded before add is tapped.
        family.rows(1)
        val info = family.tapOpen(R.id.add, FamilyInfoActivity::class.java)
        info.findViewById<EditText>(R.id.et_name).setText("小宝")
        // With a name but no avatar, the toast is already there right after the click and the
        // screen stays open, so the refusal comes before anything asynchronous.
        info.findViewById<View>(R.id.save).performClick()
        assertEquals("请选择家庭成员头像", ShadowToast.getTextOfLatestToast())
        assertFalse(info.isFinishing)
    }

    @Test
    fun switchToMemberAndBack() {
        val me = TestSupport.loggedIn()
        // Adds a member through the API as the logged-in head, with an empty phone where
        // invitation passes one, so the list opens with two rows and no invitation is involved.
        runBlocking { addFamilyApi(me.avatar, "2", "奶奶", "2", "1950-01-01 08:00", "", "") }
        val main = TestSupport.startMain()
        val mine = MineTab.show(main)
        val family = mine.open(R.id.set1, AddFamilyActivity::class.java)
        val member = family.rows(2)[1]

        // Switching replaces the user kept by UserManager and the stored TOKEN. loginTokenApi asks
        // the server who the token belongs to, so it shows that requests go out as the member, not
        // only that local state changed.
        family.switchTo(1)
        assertEquals(member.id, UserManager.get()!!.id)
        assertEquals(UserManager.get()!!.authorization, SPUtil.get("TOKEN", ""))
        assertEquals(member.id, runBlocking { loginTokenApi()!!.id })    // requests now act as the member
        // The Mine tab marks the switched state: fName becomes visible and right is hidden.
        assertTrue(mine.view<View>(R.id.fName).visibility == View.VISIBLE)
        assertEquals(View.GONE, mine.view<View>(R.id.right).visibility)

        // the list is still the household's; the member's own row hides its switch, the head's shows it
        val again = mine.open(R.id.set1, AddFamilyActivity::class.java)
        again.rows(2)
        assertEquals(View.GONE, again.binding.list.rowAt(1).findViewById<View>(R.id.tv_jc).visibility)
        // Row 0 is the head; switching to it restores the original account both locally and for
        // the server.
        again.switchTo(0)
        assertEquals(me.id, UserManager.get()!!.id)
        assertEquals(me.id, runBlocking { loginTokenApi()!!.id })
        assertEquals(View.GONE, mine.view<View>(R.id.fName).visibility)

        // after a logout while switched, another account's Mine tab is its own and its family page lists its own household
        mine.open(R.id.set1, AddFamilyActivity::class.java).apply { rows(2) }.switchTo(1)
        // A fresh account must see right visible, fName hidden, and itself as the only row.
        // Anything kept from the switch would show up here as the wrong markers or the old
        // household's rows.
        UserManager.logout(MApplication.get())
        val other = TestSupport.loggedIn()
        val otherMine = MineTab.show(TestSupport.startMain())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.right, R.id.fName).map { otherMine.view<View>(it).visibility })
        assertEquals(other.id, otherMine.open(R.id.set1, AddFamilyActivity::class.java).rows(1)[0].id)
    }

    /**
     * Tapping tv_jc on a row opens a confirm dialog and sure_btn confirms it. The family screen
     * finishes once the switch is done, which is what waitUntil watches.
     */
    private fun AddFamilyActivity.switchTo(row: Int) {
        binding.list.rowAt(row).findViewById<View>(R.id.tv_jc).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
        waitUntil("the switch") { isFinishing }
    }

    /** B is invited into A's household (A adds a member with B's phone); B answers in the system notices. */
    private fun invitation(accept: Boolean): Pair<String, MsgSysActivity> {
        // B is registered first so its phone belongs to an account; loggedIn then makes a fresh A
        // the current user.
        val phoneB = TestSupport.newPhone()
        TestSupport.loggedIn(phoneB)
        val a = TestSupport.loggedIn()
        runBlocking { addFamilyApi(a.avatar, "1", "老王", "1", "", phoneB, "") }
        // logIn puts B's token and user in place, using the password of the account registered
        // above.
        logIn(phoneB)
        val msg = MineTab.show(TestSupport.startMain()).open(R.id.iv_msg, MsgActivity::class.java)
        val sys = msg.tapOpen(R.id.m1, MsgSysActivity::class.java)
        waitUntil("the invitation") { (sys.adapter!!.models?.size ?: 0) > 0 }
        val row = sys.recyclerView.rowAt(0)
        // Checks that row 0 is the invitation before it is answered.
        assertTrue(row.findViewById<com.pelsafen.widget.ExpandTabTextView>(R.id.info).text!!.contains("邀请你加入家庭"))
        row.findViewById<View>(if (accept) R.id.agree else R.id.noAgree).performClick()
        // Polls until the first notice's familyStatus is no longer 2, the value the test treats as
        // unanswered, so the answer has been stored and shown.
        waitUntil("the answer") { (sys.adapter!!.models!![0] as MsgSysBean).familyStatus != 2 }
        // The household id is A's fid, falling back to A's own id when fid is empty.
        return a.fid.ifEmpty { a.id } to sys
    }

    @Test
    fun acceptInvitation() {
        val (household, sys) = invitation(true)
        val row = sys.recyclerView.rowAt(0)
        // Once accepted, the agree button shows its answered text and is disabled, and the server
        // reports B's fid as A's household.
        assertEquals("已同意", row.findViewById<TextView>(R.id.agree).text)
        assertFalse(row.findViewById<View>(R.id.agree).isEnabled)
        assertEquals(household, runBlocking { loginTokenApi()!!.fid })
    }

    @Test
    fun declineInvitation() {
        val (_, sys) = invitation(false)
        val row = sys.recyclerView.rowAt(0)
        // Declining disables noAgree with its answered text and leaves B's fid empty.
        assertEquals("已拒绝", row.findViewById<TextView>(R.id.noAgree).text)
        assertFalse(row.findViewById<View>(R.id.noAgree).isEnabled)
        assertEquals("", runBlocking { loginTokenApi()!!.fid })
    }
}
