/*
 * Follows home → 健康圈 → the first question of the l1 list → the share dialog → its wx button, and
 * checks what the share library recorded. The question's id is read from the intent that started
 * QuestionInfo, so the expected share URL can be built from the logged-in user's id and that id.
 * ShareAction.clearShared empties the record just before sharing, so single() must find exactly
 * the one share this test made.
 */
package com.landemex.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.fragment.MainFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Share a question (home → 问答 → a question). */
@RunWith(RobolectricTestRunner::class)
class QuestionShareTest {

    @Test
    fun shareSendsTheQuestionLink() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        Screens.find<MainFragment>(main.supportFragmentManager).requireView().findViewById<View>(R.id.jkq).performClick()
        val qa = next(main, LearnThreeActivity::class.java)
        // The l1 fragment's view exists only once the pager has created its page, so the test
        // waits for it before calling requireView below.
        waitUntil("the question lists") {
            Screens.all(qa.supportFragmentManager).any { it is LearnThreeActivity.TabFragment && it.type == "l1" && it.view != null }
        }
        val list = Screens.all(qa.supportFragmentManager).filterIsInstance<LearnThreeActivity.TabFragment>()
            .first { it.type == "l1" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the questions") { list.rows > 0 }
        list.click(0, R.id.itemQuestion)
        val q = next(qa, QuestionInfo::class.java)
        val id = q.intent.getStringExtra("id")
        // The detail's title arrives after the screen opens; waiting for it to be non-empty means
        // the title compared with the shared one is the loaded one.
        waitUntil("the question") { q.findViewById<TextView>(R.id.title).text.isNotEmpty() }

        ShareAction.clearShared()
        q.findViewById<View>(R.id.share).performClick()
        // idle lets the share click show its dialog and add the fragment under the tag dialog
        // before it is looked up and cast to ShareDialog.
        idle()
        (q.supportFragmentManager.findFragmentByTag("dialog") as ShareDialog).requireDialog()
            .findViewById<View>(R.id.wx).performClick()
        // idle lets the wx click reach the share call before the record is read.
        idle()
        val shared = ShareAction.getShared().single()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        // The link joins the user's id and the question id read from the starting intent.
        assertEquals("https://h5.app.example/answer/index.html?userId=${user.id}&questionId=$id", shared.url)
        assertEquals(q.findViewById<TextView>(R.id.title).text.toString(), shared.title)
    }
}
