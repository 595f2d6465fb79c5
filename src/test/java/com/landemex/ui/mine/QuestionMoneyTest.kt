/*
 * Checks the earnings screen reached from the Mine tab: the coin total, the page of the user's
 * questions and the page of their answers. Both pages must still list their rows after recreation.
 * The user posts a question and answers a seeded one through the API before the launcher starts,
 * so the screen loads data already on the server.
 */
package com.landemex.ui.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.landemex.MApplication
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.writeAnsInfo
import com.landemex.api.writeQuestionInfo
import com.landemex.clickTab
import com.landemex.page
import com.landemex.rows
import com.landemex.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mine -> 问答收益 shows the coins answers earned, my questions and my answers. */
@RunWith(RobolectricTestRunner::class)
class QuestionMoneyTest {

    /** UserManager keeps the user in memory across tests: log out, so later tests start logged out. */
    @After
    fun logOut() = UserManager.logout(MApplication.get())


    /**
     * Reads a TextView's text as a String.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun questionAndAnswerEarnings() {
        TestSupport.loggedIn()
        // nanoTime makes the question text unique, so the row can be matched to this run.
        val mine = "每天走多少步合适${System.nanoTime()}"
        runBlocking {
            writeQuestionInfo(mine, "想知道运动量", listOf("l1"))
            // an answer to someone else's question earns coins, one to my own does not
            writeAnsInfo("少吃多餐", "q2")
        }
        val main = TestSupport.startMain()
        // Child 4 of tab_group is the Mine tab button, as in MineTab.show.
        main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(4).performClick()
        idle()
        main.findViewById<View>(R.id.set3).performClick()
        val a = next(main, QuestionMoneyActivity::class.java)
        // The total fills in after its request, so the test waits for the expected value.
        waitUntil("the earnings") { a.findViewById<TextView>(R.id.num).text.toString() == "￥10" }

        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        val asked = page(pager, 0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("my questions") { rows(asked).size == 1 }
        assertEquals(mine, text(rows(asked)[0], R.id.tv_question))
        // The new question has no answers yet, so its count reads 0.
        assertEquals("0个回答·", text(rows(asked)[0], R.id.asw_num))

        clickTab(a.findViewById(R.id.tabs), "我的回答")
        val answered = page(pager, 1).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("my answers") { rows(answered).size == 1 }
        assertEquals("餐后血糖多少算正常？", text(rows(answered)[0], R.id.tv_question))
        // Rows on the answers page hide asw_num.
        assertEquals(View.GONE, rows(answered)[0].findViewById<View>(R.id.asw_num).visibility)

        // recreated, as on a rotation: each page still lists its own
        val pages = TestSupport.recreate(a).supportFragmentManager.fragments.filterIsInstance<QuestionMoneyActivity.TabFragment>()
        // Restored fragments come back in no set order, so they are sorted by type before
        // comparing: type 0 must list the question and type 1 the answer.
        waitUntil("both lists again") { pages.all { rows(it.binding.recyclerView).size == 1 } }
        assertEquals(listOf(mine, "餐后血糖多少算正常？"), pages.sortedBy { it.type }.map { text(rows(it.binding.recyclerView)[0], R.id.tv_question) })
    }
}
