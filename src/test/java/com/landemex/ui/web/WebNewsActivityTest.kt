/*
 * Opens the first home news article and checks its comment box and share button. Every test relies
 * on that first row being article n1, since the server counts and the shared link use that id. The
 * server's comment count is read before and after, so the checks hold whatever comments already
 * exist.
 */
package com.landemex.ui.web

import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Comment on an article and share it, from a home news row. */
@RunWith(RobolectricTestRunner::class)
class WebNewsActivityTest {

    private fun openFirstArticle(): WebNewsActivity {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val news = Screens.find<MainFragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.newsList)
        // The list fills in the background, so the row is clicked only once it exists.
        waitUntil("the news list") { news.rows > 0 }
        news.click(0, R.id.itemNew)
        return next(main, WebNewsActivity::class.java)
    }

    @Test
    fun commentIsStoredAndThePageRefreshesItsComments() {
        val a = openFirstArticle()
        val before = TestSupport.server.count("comments", "contentId", "n1")
        val input = a.findViewById<EditText>(R.id.tv_input)
        input.setText("说得很好")
        a.findViewById<View>(R.id.tv_send).performClick()
        // The box is emptied once the comment is stored, so it serves as the signal to stop
        // waiting.
        waitUntil("the comment to be stored") { input.text.isEmpty() }
        assertEquals(before + 1, TestSupport.server.count("comments", "contentId", "n1"))
        // After storing, the page must re-run its script to reload the comments, with exactly this
        // call.
        assertEquals("getCommentList(\"refresh\")", shadowOf(Screens.webView(a)).lastEvaluatedJavascript)
    }

    @Test
    fun emptyCommentIsRefused() {
        val a = openFirstArticle()
        val before = TestSupport.server.count("comments", "contentId", "n1")
        a.findViewById<View>(R.id.tv_send).performClick()
        idle()
        assertEquals("请输入", ShadowToast.getTextOfLatestToast())
        // Nothing signals a request that never happens, so a short pause gives any stray send time
        // to reach the server before the count is compared.
        Thread.sleep(300)
        assertEquals(before, TestSupport.server.count("comments", "contentId", "n1"))
    }

    @Test
    fun shareSendsTheArticleLink() {
        val a = openFirstArticle()
        // Clears the recorded shares so single() below sees only this test's share.
        ShareAction.clearShared()
        a.findViewById<View>(R.id.right_icon).performClick()
        idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("dialog") as ShareDialog
        dialog.requireDialog().findViewById<View>(R.id.wx).performClick()
        idle()
        // single() fails when there is no share or more than one.
        val shared = ShareAction.getShared().single()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        assertEquals("https://h5.news-site.example/news/index.html?id=n1", shared.url)
        assertEquals("秋季养生重在润燥", shared.title)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        // rotated while the dialog shows: the screen comes back without it, as it lost its link
        a.findViewById<View>(R.id.right_icon).performClick()
        idle()
        // Recreates the activity while the share dialog is open; the new one must come back with
        // no fragment under that tag.
        val turned = TestSupport.recreate(a)
        assertNull(turned.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
