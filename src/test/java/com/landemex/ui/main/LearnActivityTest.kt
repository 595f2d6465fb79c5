/*
 * Robolectric tests for the lecture list (LearnActivity) and the exercise list (LearnTwoActivity),
 * both reached from Home shortcuts. They cover filtering through a dialog, opening a detail
 * screen, liking, playing in WebTitleActivity and sharing through ShareDialog, with ShareAction
 * recording what was shared. fromHome finds the shortcut inside MainFragment's view, and
 * openLectures clicks it and waits for all six lectures. The filter and shareToMoments helpers
 * then drive the two dialogs. The lecture filter fields are cleared before every test.
 */
package com.landemex.ui.main

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.web.WebTitleActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Health lectures, exercise therapy, likes, and sharing either. */
@RunWith(RobolectricTestRunner::class)
class LearnActivityTest {

    @Before
    fun noFilter() {
        // the lecture filter lives in LearnActivity's companion and outlasts the screen
        LearnActivity.tz = ""; LearnActivity.rq = ""; LearnActivity.ty = ""; LearnActivity.jb = ""
    }

    private fun fromHome(shortcut: Int): Pair<Activity, View> {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        // The shortcut is looked up inside MainFragment's view and returned with the main screen,
        // so a caller can click it either online or inside offline.
        return main to Screens.find<MainFragment>(main.supportFragmentManager).requireView().findViewById(shortcut)
    }

    /** Opens the filter dialog and picks item [item] of group [group], then confirms. */
    private fun filter(a: Activity, group: Int, item: Int) {
        // The reset makes getLatestDialog null until this click shows a dialog, so an earlier
        // dialog cannot satisfy the wait.
        ShadowDialog.reset()
        // the filter button works once the filter groups have loaded
        waitUntil("the filter dialog") {
            // The click is repeated on every poll, because clicks made before the groups load open
            // nothing.
            a.findViewById<View>(R.id.more).performClick()
            idle()
            ShadowDialog.getLatestDialog() != null
        }
        val dialog = ShadowDialog.getLatestDialog()
        val groups = dialog.findViewById<RecyclerView>(R.id.popList)
        // group indexes the popList rows and item indexes that group's options; the tabName view
        // holds the click.
        groups.row(group).findViewById<RecyclerView>(R.id.tabList).click(item, R.id.tabName)
        dialog.findViewById<View>(R.id.sure).performClick()
        idle()
    }

    private fun shareToMoments(a: FragmentActivity) {
        // The shared record is emptied first, so getShared().single() sees only this share.
        ShareAction.clearShared()
        a.findViewById<View>(R.id.share).performClick()
        idle()
        (a.supportFragmentManager.findFragmentByTag("dialog") as ShareDialog).requireDialog()
            .findViewById<View>(R.id.pyq).performClick()
        idle()
    }

    private fun lectures(a: LearnActivity): RecyclerView =
        Screens.all(a.supportFragmentManager).filterIsInstance<LearnActivity.TabFragment>()
            .first { it.p == 0 }.requireView().findViewById(R.id.recyclerView)

    /** Home → 健康讲堂: the lecture screen, once its first tab lists all six lectures. */
    private fun openLectures(): Pair<LearnActivity, RecyclerView> {
        val (main, shortcut) = fromHome(R.id.jkjt)
        shortcut.performClick()
        val a = next(main, LearnActivity::class.java)
        val list = waitForLectures(a)
        waitUntil("every lecture") { list.rows == 6 }
        return a to list
    }

    @Test
    fun lecturesWithoutNetworkCloseTheirProgress() {
        val (main, shortcut) = fromHome(R.id.jkjt)
        TestSupport.offline {
            shortcut.performClick()
            next(main, LearnActivity::class.java)
            TestSupport.progressCloses()
        }
    }

    @Test
    fun lecturesFilterDetailLikePlayAndShare() {
        val (a, list) = openLectures()
        waitUntil("the lecture banner") { a.findViewById<BGABanner>(R.id.banner).itemCount == 2 }

        // 人群: 孕妇
        filter(a, 1, 0)
        // After the filter only two lectures remain, and the pager stays on the first tab.
        waitUntil("the filtered lectures") { list.rows == 2 }
        assertEquals(0, a.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals("气虚体质的调养", list.row(0).findViewById<TextView>(R.id.nameLearn).text.toString())
        // a second opening still lists all 9 constitutions
        a.findViewById<View>(R.id.more).performClick()
        idle()
        val again = ShadowDialog.getLatestDialog()
        // The 9 is the row count of group 0's options, read from the reopened dialog after a
        // filter was applied.
        assertEquals(9, again.findViewById<RecyclerView>(R.id.popList).row(0).findViewById<RecyclerView>(R.id.tabList).rows)
        again.findViewById<View>(R.id.back).performClick()

        list.click(0, R.id.itemLearn)
        val info = next(a, LearnOneInfoActivity::class.java)
        val zan = info.findViewById<TextView>(R.id.zan)
        waitUntil("the lecture") { info.findViewById<TextView>(R.id.title).text.toString() == "气虚体质的调养" }
        val likes = zan.text.toString().toInt()
        zan.performClick()
        // A like raises the shown count by one and disables the like button.
        waitUntil("the like") { zan.text.toString() == "${likes + 1}" }
        assertFalse(zan.isEnabled)
        // The detail screen also lists the three most played lectures.
        waitUntil("the most played lectures") { info.findViewById<RecyclerView>(R.id.list).rows == 3 }

        info.findViewById<View>(R.id.im).performClick()
        val play = next(info, WebTitleActivity::class.java)
        // The play screen loads the server base URL plus the lecture's path, and the share must
        // carry that same URL.
        val url = TestSupport.server.baseUrl() + "pages/h3"
        assertEquals(url, shadowOf(Screens.webView(play)).lastLoadedUrl)

        shareToMoments(info)
        val shared = ShareAction.getShared().single()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform)
        assertEquals(url, shared.url)
        assertEquals("气虚体质的调养", shared.title)
        // the title bar's back button, tapped where it shows
        Screens.tapOn(info.findViewById(R.id.back))
        assertTrue(info.isFinishing)
    }

    private fun waitForLectures(a: LearnActivity): RecyclerView {
        waitUntil("the lecture tabs") {
            // The lookup goes through every fragment in the manager and accepts the first tab only
            // once it has a view.
            Screens.all(a.supportFragmentManager).any { it is LearnActivity.TabFragment && it.p == 0 && it.view != null }
        }
        return lectures(a)
    }

    @Test
    fun recreatedLecturesKeepTheirTabs() {
        val a = TestSupport.recreate(openLectures().first)
        val again = waitForLectures(a)
        waitUntil("every lecture again") { again.rows == 6 }
        // After recreation the second tab's fragment still carries type "1".
        assertEquals("1", Screens.all(a.supportFragmentManager).filterIsInstance<LearnActivity.TabFragment>().first { it.p == 1 }.type)
    }

    @Test
    fun exercisesFilterDetailLikePlayAndShare() {
        val (main, shortcut) = fromHome(R.id.ydll)
        shortcut.performClick()
        val a = next(main, LearnTwoActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.list)
        waitUntil("every exercise") { list.rows == 6 }

        // 理疗: 颈椎
        filter(a, 2, 0)
        // Group 2, item 0 leaves a single exercise, whose title is then awaited on the detail
        // screen.
        waitUntil("the filtered exercises") { list.rows == 1 }
        list.click(0, R.id.imLearn)
        val info = next(a, LearnTwoInfoActivity::class.java)
        val zan = info.findViewById<TextView>(R.id.zan)
        waitUntil("the exercise") { info.findViewById<TextView>(R.id.title).text.toString() == "颈椎放松操" }
        val likes = zan.text.toString().toInt()
        zan.performClick()
        waitUntil("the like") { zan.text.toString() == "${likes + 1}" }

        info.findViewById<View>(R.id.im).performClick()
        val url = TestSupport.server.baseUrl() + "pages/s2"
        assertEquals(url, shadowOf(Screens.webView(next(info, WebTitleActivity::class.java))).lastLoadedUrl)

        shareToMoments(info)
        assertEquals(url, ShareAction.getShared().single().url)
        Screens.tapOn(info.findViewById(R.id.back))
        assertTrue(info.isFinishing)
    }

    @Test
    fun aLikeCountsOncePerUser() {
        val (main, shortcut) = fromHome(R.id.jkjt)
        shortcut.performClick()
        val a = next(main, LearnActivity::class.java)
        val list = waitForLectures(a)
        waitUntil("every lecture") { list.rows == 6 }

        // Each call clicks the first lecture again and returns the newly started detail screen
        // with its like view.
        fun open(): Pair<LearnOneInfoActivity, TextView> {
            list.click(0, R.id.itemLearn)
            val info = next(a, LearnOneInfoActivity::class.java)
            val zan = info.findViewById<TextView>(R.id.zan)
            waitUntil("the lecture") { info.findViewById<TextView>(R.id.title).text.isNotEmpty() }
            return info to zan
        }
        val (_, zan) = open()
        val likes = zan.text.toString().toInt()
        zan.performClick()
        waitUntil("the like") { zan.text.toString() == "${likes + 1}" }

        // a second visit shows the new count and refuses another like
        val (_, again) = open()
        // The second visit reads the count the server now holds, one above the starting number.
        assertEquals("${likes + 1}", again.text.toString())
        again.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "已经点过赞了" }
        // the screen counts the tap locally; the stored count stays
        assertEquals("${likes + 1}", open().second.text.toString())
    }
}
