/*
 * Drives the message centre and its system, interaction and logistics screens from the Mine tab.
 * The tests check the summary lines, the unread markers and the lists each screen loads.
 * askedAndAnswered builds the setup several tests share: two accounts, a question from one and an
 * answer from the other. It then logs back in as the asker, so the interaction line has something
 * to show. Every load is asynchronous, so each check waits with waitUntil first.
 */
package com.landemex.ui.mine

import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.texts
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.writeAnsInfo
import com.landemex.api.writeQuestionInfo
import com.landemex.ui.web.WebActivity
import com.pelsafen.widget.ExpandTabTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre and its system, interaction and logistics screens. */
@RunWith(RobolectricTestRunner::class)
class MsgTest {

    /** A user whose question another user has answered; logged in as the asker, on the message centre. */
    private fun askedAndAnswered(): MsgActivity {
        // The answering account is registered first; loggedIn then makes a fresh asker the current
        // user.
        val other = TestSupport.newPhone()
        TestSupport.loggedIn(other)
        val me = TestSupport.loggedIn()
        // writeQuestionInfo returns a list; its first entry is what writeAnsInfo takes to name the
        // question.
        val q = runBlocking { writeQuestionInfo("喝粥能养胃吗", "每天早上喝", listOf("l1"))!![0] }
        // The answer is posted as the other account, then the asker is logged back in by phone.
        logIn(other)
        runBlocking { writeAnsInfo("可以，小米粥最好", q) }
        logIn(me.phone)
        val msg = MineTab.show(TestSupport.startMain()).open(R.id.iv_msg, MsgActivity::class.java)
        // The summary lines fill only after their request returns; tv turning non-empty is the
        // sign the page has loaded.
        waitUntil("the message summary") { msg.binding.tv.text.isNotEmpty() }
        return msg
    }

    @Test
    fun messageCentreSummary() {
        val msg = askedAndAnswered()
        // tv is the system line, tv1 names the answerer and its reply, and tv2 is a parcel in
        // either status. ivTx and ivTx1 are the unread markers.
        assertEquals("新用户注册奖励，获得100食币", msg.binding.tv.text)
        assertEquals("测试用户回复了你：可以，小米粥最好", msg.binding.tv1.text)
        assertTrue(msg.binding.tv2.text.toString(), msg.binding.tv2.text.matches(Regex("订单\\d+：(在途中|已签收)")))
        assertEquals(View.VISIBLE, msg.binding.ivTx.visibility)
        assertEquals(View.VISIBLE, msg.binding.ivTx1.visibility)
    }

    @Test
    fun systemNotices() {
        val mine = MineTab.open()
        val msg = mine.open(R.id.iv_msg, MsgActivity::class.java)
        waitUntil("the summary") { msg.binding.tv.text.isNotEmpty() }
        assertEquals(View.VISIBLE, msg.binding.ivTx.visibility)
        val sys = msg.tapOpen(R.id.m1, MsgSysActivity::class.java)
        // A new account has exactly one system notice, the registration reward.
        waitUntil("the notices") { (sys.adapter!!.models?.size ?: 0) == 1 }
        val row = sys.recyclerView.rowAt(0)
        assertEquals("新用户注册奖励，获得100食币", row.findViewById<ExpandTabTextView>(R.id.info).text)
        // A plain notice hides the agree button that invitations show.
        assertEquals(View.GONE, row.findViewById<View>(R.id.agree).visibility)
        // read now: the message centre no longer marks them
        val again = mine.open(R.id.iv_msg, MsgActivity::class.java)
        waitUntil("the summary") { again.binding.tv.text.isNotEmpty() }
        assertEquals(View.GONE, again.binding.ivTx.visibility)
    }

    @Test
    fun interactionMessages() {
        val hd = askedAndAnswered().tapOpen(R.id.m2, MsgHdActivity::class.java)
        // the tabs name the pages they show
        assertEquals((0..1).map { hd.binding.viewPager.adapter!!.getPageTitle(it).toString() }, listOf(hd.binding.tab1.text.toString(), hd.binding.tab2.text.toString()))
        // Finds a tab's fragment by its type field: 0 is the replies page and 1 the page of my
        // answers.
        fun page(type: Int) = hd.supportFragmentManager.fragments.filterIsInstance<MsgHdActivity.TabFragment>().first { it.type == type }
        val replies = page(0).binding.recyclerView
        // Non-null models means the page has loaded, even when the list is empty.
        waitUntil("the replies") { (replies.adapter as BindingAdapter).models != null }
        val row = texts(replies.rowAt(0))
        assertTrue(row.toString(), row.containsAll(listOf("测试用户", "回复你：可以，小米粥最好", "喝粥能养胃吗", "我的提问：")))

        hd.binding.tab2.performClick()
        idle()
        val mine = page(1).binding.recyclerView
        waitUntil("my answers") { (mine.adapter as BindingAdapter).models != null }
        // The asker answered nothing, so this page has loaded yet is empty.
        assertEquals(0, mine.adapter!!.itemCount)

        // Tapping a reply opens its detail screen with a non-empty id extra.
        replies.rowAt(0).performClick()
        idle()
        val info = next(hd, MsgHdInfoActivity::class.java)
        assertTrue(info.intent.getStringExtra("id")!!.isNotEmpty())
    }

    @Test
    fun recreatedInteractionMessagesKeepTheirPages() {
        // recreate rebuilds the activity as after a configuration change; the restored fragments
        // must still load and show their rows.
        val hd = TestSupport.recreate(askedAndAnswered().tapOpen(R.id.m2, MsgHdActivity::class.java))
        val replies = hd.supportFragmentManager.fragments.filterIsInstance<MsgHdActivity.TabFragment>().first { it.type == 0 }.binding.recyclerView
        waitUntil("the replies") { (replies.adapter as BindingAdapter).models != null }
        assertTrue(texts(replies.rowAt(0)).contains("回复你：可以，小米粥最好"))
    }

    @Test
    fun logisticsMessages() {
        val wl = MineTab.open().open(R.id.iv_msg, MsgActivity::class.java).tapOpen(R.id.m3, MsgWlActivity::class.java)
        waitUntil("the parcels") { (wl.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val row = wl.recyclerView.rowAt(0)
        assertTrue(texts(row).toString(), texts(row).contains("已签收") || texts(row).contains("在途中"))
        // The order number is taken from the row text after its label and must end the url the web
        // screen is given.
        val orderId = row.findViewById<TextView>(R.id.order).text.removePrefix("运单编号:").toString()
        row.performClick()
        idle()
        val page = next(wl, WebActivity::class.java)
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("logistics?orderId=$orderId"))
    }
}
