/*
 * Exercises the question-and-answer screens reached from the home 健康圈 button: browsing by label,
 * recreation, reading and favouriting, asking with labels, the input checks, the three-label limit
 * and answering. The helpers chain: circle opens LearnThreeActivity from a fresh main screen,
 * questions waits for the pager's adapter and selects a label's tab, and open waits for a titled
 * row, clicks it and waits for QuestionInfo to show that title. New questions carry
 * System.nanoTime in their titles so list checks match only the question the test wrote. One test
 * acts as two users through switchTo, which sets the stored token, the network setup and the saved
 * user together.
 */
package com.landemex.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.landemex.MApplication
import com.landemex.R
import com.landemex.Screens
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.UserBean
import com.landemex.api.api.InitNet
import com.landemex.api.writeQuestionInfo
import com.landemex.clickTab
import com.landemex.page
import com.landemex.row
import com.landemex.rows
import com.landemex.texts
import com.landemex.ui.mine.MsgActivity
import com.landemex.ui.mine.MsgHdActivity
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Questions and answers: Home -> 健康圈. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {

    /** UserManager keeps the user in memory across tests: log out, so later tests start logged out. */
    @After
    fun logOut() = UserManager.logout(MApplication.get())


    /**
     * Typed findViewById on any activity; T comes from the call site, as in
     * a.v<ViewPager>(R.id.viewPager).
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /**
     * Text of the TextView with [id] inside a row or other view, as a String so it can be compared
     * with equals.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Home -> 健康圈, for the user logged in already. */
    private fun circle(): LearnThreeActivity {
        val main = TestSupport.startMain()
        main.v<View>(R.id.jkq).performClick()
        return next(main, LearnThreeActivity::class.java)
    }

    /** The question list of the tab titled [label]. */
    private fun questions(a: LearnThreeActivity, label: String): RecyclerView {
        // Tabs are clicked by label only after the pager has an adapter, since before that there
        // are no pages to switch to.
        waitUntil("the labels") { a.v<ViewPager>(R.id.viewPager).adapter != null }
        clickTab(a.v(R.id.tabs), label)
        val pager = a.v<ViewPager>(R.id.viewPager)
        // After clickTab the selected page is the pager's current item, so its list is returned
        // even if its rows have not arrived yet.
        return page(pager, pager.currentItem).findViewById(R.id.recyclerView)
    }

    /** Opens the question titled [title] from the tab [label]. */
    private fun open(a: LearnThreeActivity, label: String, title: String): QuestionInfo {
        val list = questions(a, label)
        // A row matches when any of its texts equals the title exactly; row then finds that same
        // row to click.
        waitUntil("the question") { rows(list).any { texts(it).contains(title) } }
        row(list, title).performClick()
        val info = next(a, QuestionInfo::class.java)
        // Waiting until the detail's title equals the clicked one ensures the screen shows this
        // question and not an empty or earlier one.
        waitUntil("the question") { info.v<TextView>(R.id.title).text.toString() == title }
        return info
    }

    @Test
    fun circleWithoutNetworkClosesItsProgress() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        // Only the click runs offline, so the list's loading fails, and the test passes only if
        // its progress is closed anyway.
        TestSupport.offline {
            main.v<View>(R.id.jkq).performClick()
            next(main, LearnThreeActivity::class.java)
            TestSupport.progressCloses()
        }
    }

    @Test
    fun browseQuestionsByLabel() {
        TestSupport.loggedIn()
        val a = circle()
        // Five labels give five pages, and page 0 is the current one without any click.
        waitUntil("the labels") { a.v<ViewPager>(R.id.viewPager).adapter?.count == 5 }
        assertEquals(0, a.v<ViewPager>(R.id.viewPager).currentItem)
        // Page 0 is read straight from the pager, the list of the first label.
        val diet = page(a.v(R.id.viewPager), 0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the first label's questions") { rows(diet).isNotEmpty() }
        val titles = rows(diet).map { text(it, R.id.title) }
        // titles.toString() is the failure message, so a failure lists the titles that were found.
        assertTrue(titles.toString(), titles.containsAll(listOf("晚上不吃主食能减肥吗？", "睡前喝牛奶真的助眠吗？")))
        // The 控糖 question must be missing here, as it is listed under its own label below; the
        // lists are filtered by label.
        assertFalse(titles.contains("餐后血糖多少算正常？"))
        // newest first
        assertTrue(titles.indexOf("睡前喝牛奶真的助眠吗？") < titles.indexOf("晚上不吃主食能减肥吗？"))

        val sugar = questions(a, "控糖")
        waitUntil("the other label's questions") { rows(sugar).isNotEmpty() }
        // The counts row must read digits, 讨论·, digits, 收藏, for example 3讨论·5收藏.
        assertTrue(text(row(sugar, "餐后血糖多少算正常？"), R.id.sc).matches(Regex("\\d+讨论·\\d+收藏")))
        assertFalse(rows(sugar).any { texts(it).contains("晚上不吃主食能减肥吗？") })
    }

    @Test
    fun recreatedCircleShowsTheSameLabels() {
        TestSupport.loggedIn()
        val first = circle()
        val list = questions(first, "减肥")
        waitUntil("the first label's questions") { rows(list).isNotEmpty() }
        val a = TestSupport.recreate(first)
        // The l1 fragment is looked up again in the recreated activity's fragment manager, and its
        // list read through its binding, instead of reusing the list from before recreation.
        val diet = Screens.all(a.supportFragmentManager).filterIsInstance<LearnThreeActivity.TabFragment>()
            .first { it.type == "l1" }.binding.recyclerView
        waitUntil("the questions again") { rows(diet).any { texts(it).contains("晚上不吃主食能减肥吗？") } }
    }

    @Test
    fun readAQuestionWithItsAnswersAndFavouriteIt() {
        TestSupport.loggedIn()
        val a = circle()
        val info = open(a, "减肥", "晚上不吃主食能减肥吗？")
        // This question has two answers; only the first shows its jp view, the second has it gone.
        waitUntil("the answers") { rows(info.v(R.id.ansList)).size == 2 }
        assertEquals("最近在减肥，晚餐只吃蔬菜，这样可以吗？", info.v<TextView>(R.id.info).text.toString())
        assertEquals("小林", info.v<TextView>(R.id.name).text.toString())
        assertEquals("减肥", info.v<TextView>(R.id.tab1).text.toString())
        val answers = rows(info.v(R.id.ansList))
        assertEquals("营养师李老师", text(answers[0], R.id.name))
        assertEquals(View.VISIBLE, answers[0].findViewById<View>(R.id.jp).visibility)
        assertEquals(View.GONE, answers[1].findViewById<View>(R.id.jp).visibility)
        // The sc button's selected state is what marks the question as favourited; it starts
        // unselected.
        assertFalse(info.v<View>(R.id.sc).isSelected)

        info.v<View>(R.id.sc).performClick()
        waitUntil("the favourite") { info.v<View>(R.id.sc).isSelected }
        // shown again when the question is opened again
        val again = open(a, "减肥", "晚上不吃主食能减肥吗？")
        // Opening the question again starts a new QuestionInfo, which must show the favourite on
        // its own after loading.
        waitUntil("the favourite state") { again.v<View>(R.id.sc).isSelected }
    }

    @Test
    fun askAQuestionWithLabels() {
        TestSupport.loggedIn()
        val a = circle()
        a.v<View>(R.id.rightText).performClick()
        val add = next(a, AddQuestion::class.java)
        // nanoTime makes the title unique, so the list check at the end can only match this
        // question.
        val title = "孕期能喝咖啡吗${System.nanoTime()}"
        add.v<EditText>(R.id.title).setText(title)
        add.v<EditText>(R.id.et).setText("每天一杯可以吗？")

        add.v<View>(R.id.tab1).performClick()
        // The request is peeked before next takes the started activity, keeping code 200 and its
        // intent so ChooseTab's result can be delivered by hand.
        val request = shadowOf(add).peekNextStartedActivityForResult()
        assertEquals(200, request.requestCode)
        val choose = next(add, ChooseTab::class.java)
        waitUntil("the labels") { rows(choose.v(R.id.labels)).size == 5 }
        tap(row(choose.v(R.id.labels), "睡眠"))
        tap(row(choose.v(R.id.labels), "孕期"))
        choose.v<View>(R.id.sure).performClick()
        assertTrue(choose.isFinishing)
        // Robolectric does not pass a finished activity's result back to its caller, so
        // ChooseTab's result code and intent are handed to AddQuestion with the original request
        // intent.
        shadowOf(add).receiveResult(request.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        // The two chosen labels fill tab1 and tab2, and tab2, otherwise hidden, becomes visible.
        assertEquals("睡眠", add.v<TextView>(R.id.tab1).text.toString())
        assertEquals("孕期", add.v<TextView>(R.id.tab2).text.toString())
        assertEquals(View.VISIBLE, add.v<View>(R.id.tab2).visibility)

        add.v<View>(R.id.send).performClick()
        // AddQuestion finishes only when sending has gone through, then shows 已提交.
        waitUntil("the question to be sent") { add.isFinishing }
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
        // A fresh 健康圈 screen reloads the lists, so the new question must appear under 孕期.
        val list = questions(circle(), "孕期")
        waitUntil("the new question") { rows(list).any { texts(it).contains(title) } }
    }

    private fun tap(row: View) {
        // Labels are toggled through their bz view; idle runs queued work so the selection and any
        // toast are in place before the next check.
        row.findViewById<View>(R.id.bz).performClick()
        idle()
    }

    @Test
    fun askingNeedsATitleADescriptionAndLabels() {
        TestSupport.loggedIn()
        val a = circle()
        a.v<View>(R.id.rightText).performClick()
        val add = next(a, AddQuestion::class.java)
        // Each send is refused on the first missing field, in the order title, description,
        // labels, each refusal shown as a toast.
        add.v<View>(R.id.send).performClick()
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        add.v<EditText>(R.id.title).setText("喝什么茶助眠？")
        add.v<View>(R.id.send).performClick()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        add.v<EditText>(R.id.et).setText("想睡得好一点")
        add.v<View>(R.id.send).performClick()
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast())
        // idle gives any queued work the chance to finish the screen; it must stay open after the
        // last refusal.
        idle()
        assertFalse(add.isFinishing)
    }

    @Test
    fun labelChoiceStopsAtThree() {
        TestSupport.loggedIn()
        val a = circle()
        a.v<View>(R.id.rightText).performClick()
        val add = next(a, AddQuestion::class.java)
        add.v<View>(R.id.tab1).performClick()
        val choose = next(add, ChooseTab::class.java)
        waitUntil("the labels") { rows(choose.v(R.id.labels)).size == 5 }
        // Confirming with nothing selected is refused and the chooser stays open.
        choose.v<View>(R.id.sure).performClick()
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast())
        assertFalse(choose.isFinishing)
        // Taps the first four labels: the fourth is refused with 最大可选择3项, so only the first three
        // stay selected.
        for (i in 0..3) tap(rows(choose.v(R.id.labels))[i])
        assertEquals("最大可选择3项", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, true, true, false, false), rows(choose.v(R.id.labels)).map { it.findViewById<View>(R.id.bz).isSelected })
        choose.v<View>(R.id.sure).performClick()
        // The result's tab extra lists the chosen label ids joined by commas, here l1,l2,l3 for
        // the first three rows.
        assertEquals("l1,l2,l3", shadowOf(choose).resultIntent.getStringExtra("tab"))
    }

    /** Logs [user] (logged in before, with [token]) in again, as the app keeps a login. */
    private fun switchTo(user: UserBean, token: String) {
        // The same token goes into storage and into the network setup, and the user is saved, so
        // all three agree on the user being switched to.
        SPUtil.set("TOKEN", token)
        InitNet.initNetHttp(MApplication.get(), token)
        UserManager.save(user)
    }

    @Test
    fun answerAQuestion() {
        val asker = TestSupport.loggedIn()
        // The asker's token is kept right after logging in, so switchTo can come back to this user
        // after the second login below.
        val askerToken = SPUtil.get("TOKEN", "")
        val title = "血压药饭前吃还是饭后吃${System.nanoTime()}"
        // The question is written through the API as the asker, with label l3, and is then found
        // under the 血压 tab.
        runBlocking { writeQuestionInfo(title, "医生没说清楚", listOf("l3")) }

        // Logs in again before answering; the asker's messages at the end show the answer came
        // from this second login.
        TestSupport.loggedIn()
        val a = circle()
        val info = open(a, "血压", title)
        info.v<View>(R.id.answer).performClick()
        val answer = next(info, AnswerActivity::class.java)
        assertEquals(title, answer.v<TextView>(R.id.title).text.toString())
        answer.v<View>(R.id.send).performClick()
        // An empty answer is refused with 请输入您的观点.
        assertEquals("请输入您的观点", ShadowToast.getTextOfLatestToast())
        answer.v<EditText>(R.id.et).setText("一般饭后吃，按说明书为准")
        answer.v<View>(R.id.send).performClick()
        waitUntil("the answer to be sent") { answer.isFinishing }
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())

        val again = open(a, "血压", title)
        // The question was new, so exactly one answer row means the one just sent.
        waitUntil("the answer under the question") { rows(again.v(R.id.ansList)).size == 1 }
        assertEquals("一般饭后吃，按说明书为准", text(rows(again.v(R.id.ansList))[0], R.id.info))

        // the asker finds it in the interaction messages
        switchTo(asker, askerToken)
        // The asker's fresh main screen; the fifth child of its tab group is clicked next, and
        // idle lets that switch finish before iv_msg is looked up.
        val main = TestSupport.startMain()
        (main.v<ViewGroup>(R.id.tab_group)).getChildAt(4).performClick()
        idle()
        main.v<View>(R.id.iv_msg).performClick()
        val msg = next(main, MsgActivity::class.java)
        // The message screen's tv1 must come to show the answer's text, with iv_tx1 visible beside
        // it.
        waitUntil("the messages") { msg.v<TextView>(R.id.tv1).text.contains("一般饭后吃") }
        assertEquals(View.VISIBLE, msg.v<View>(R.id.iv_tx1).visibility)
        msg.v<View>(R.id.m2).performClick()
        val hd = next(msg, MsgHdActivity::class.java)
        // The first page of MsgHdActivity lists replies; the reply row shows the answer prefixed
        // with 回复你： and the question's title.
        val replies = page(hd.v(R.id.viewPager), 0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the reply") { rows(replies).isNotEmpty() }
        assertEquals("回复你：一般饭后吃，按说明书为准", text(rows(replies)[0], R.id.info))
        assertEquals(title, text(rows(replies)[0], R.id.question))
    }
}
