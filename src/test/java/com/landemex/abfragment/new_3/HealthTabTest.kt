/*
 * Tests the older MainAct shell's health tab against the replacement server. Each test stores an
 * old-style login through oldLoggedIn. shell() then launches MainAct and waits until the
 * attributes have loaded. Clicks open setting screens, which are built and type-checked by
 * TestSupport.next, and backTo returns to the shell. Replies arrive on other threads, so every
 * check after a click or page load polls through TestSupport.waitUntil rather than asserting at
 * once.
 */
package com.landemex.abfragment.new_3

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.activity.SetBodyTestActivity
import com.landemex.activity.new_3.MainAct
import com.landemex.activity.new_3.health.HealthNewsAct
import com.landemex.activity.new_3.health.TeShuPersonAct
import com.landemex.activity.new_3.health.backTo
import com.landemex.activity.new_3.health.launch
import com.landemex.activity.new_3.web.NewsDetialWebAct
import com.landemex.jbtl.Fragment1
import com.landemex.jbtl.MyFragmentPagerAdapter
import com.landemex.oldLoggedIn
import com.landemex.oldRow
import com.landemex.oldRows
import com.landemex.sousuo.LabelsView
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The earlier shell's 健康 tab: the user's health attributes and the screens that set them. */
@RunWith(RobolectricTestRunner::class)
class HealthTabTest {

    /**
     * launch returns a controller, so callers use get() for the activity and backTo to return. The
     * sex line reading its filled value marks the attributes as loaded.
     */
    private fun shell() = launch(MainAct::class.java).also {
        TestSupport.waitUntil("the health attributes") { text(it.get(), R.id.tv_sex) == "性别:   男" }
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun summaryShowsTheAttributesAndHotNews() {
        oldLoggedIn()
        val main = shell().get()
        // The constitution set by TestSupport.loggedIn shows by name. The other three lines show
        // "+" while unset.
        assertEquals("平和质", text(main, R.id.tv_tz))
        assertEquals(listOf("常见病:   +", "慢病:   +", "特殊人群:   +"), listOf(text(main, R.id.tv_cjb), text(main, R.id.tv_mb), text(main, R.id.tv_tsrq)))
        val news = main.findViewById<android.support.v7.widget.RecyclerView>(R.id.recipe_jq)
        TestSupport.waitUntil("the hot news") { news.adapter!!.itemCount == 2 }
        // The image is checked through createdFromResId, the resource the drawable was built from.
        assertEquals(R.drawable.health_hot_news1, shadowOf(oldRows(news)[0].findViewById<ImageView>(R.id.iv).drawable).createdFromResId)
    }

    @Test
    fun specialPopulationIsChosenAndShown() {
        oldLoggedIn()
        val ctl = shell()
        TestSupport.click(ctl.get(), R.id.tv_tsrq)
        // next fails unless the started activity is TeShuPersonAct.
        val choose = TestSupport.next(ctl.get(), TeShuPersonAct::class.java)
        val list = choose.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the groups") { list.adapter!!.itemCount > 0 }
        // Saving with nothing chosen only toasts "请选择".
        TestSupport.click(choose, R.id.tv_right)
        assertEquals("请选择", ShadowToast.getTextOfLatestToast())
        oldRow(list, "中老年").performClick()
        TestSupport.click(choose, R.id.tv_right)
        // The "ok" toast marks the server's reply to the save.
        TestSupport.waitUntil("the group saved") { ShadowToast.getTextOfLatestToast() == "ok" }
        // backTo gives back the shell activity, whose line then updates asynchronously.
        val main = ctl.backTo()
        TestSupport.waitUntil("the group shown") { text(main, R.id.tv_tsrq) == "特殊人群:   中老年" }

        // the chosen group starts ticked and saves as it is; 都不是 shows as unset
        TestSupport.click(main, R.id.tv_tsrq)
        val again = TestSupport.next(main, TeShuPersonAct::class.java)
        val list2 = again.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the groups") { list2.adapter!!.itemCount > 0 }
        // The right_lv drawable marks the ticked row.
        assertEquals(R.drawable.right_lv, shadowOf(oldRow(list2, "中老年").findViewById<ImageView>(R.id.iv).drawable).createdFromResId)
        // Clearing toasts first stops the wait below from passing on the earlier "ok".
        ShadowToast.reset()
        TestSupport.click(again, R.id.tv_right)
        TestSupport.waitUntil("the ticked group saved") { ShadowToast.getTextOfLatestToast() == "ok" }
        ShadowToast.reset()
        // Choosing 都不是 saves a value that the shell shows as "+".
        oldRow(list2, "都不是").performClick()
        TestSupport.click(again, R.id.tv_right)
        TestSupport.waitUntil("the group saved") { ShadowToast.getTextOfLatestToast() == "ok" }
        ctl.backTo()
        TestSupport.waitUntil("the group shown as unset") { text(main, R.id.tv_tsrq) == "特殊人群:   +" }
    }

    @Test
    fun chronicDiseasesShowTheirDetailsAtMostFiveAndAreSaved() {
        oldLoggedIn()
        val ctl = shell()
        TestSupport.click(ctl.get(), R.id.tv_mb)
        val screen = TestSupport.next(ctl.get(), SetBodyTestActivity::class.java)
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        // This screen opens on page 1 for chronic diseases, so the test waits for both the adapter
        // and that page.
        TestSupport.waitUntil("the chronic page") { pager.adapter != null && pager.currentItem == 1 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_right).visibility)
        val page = (pager.adapter as MyFragmentPagerAdapter).getItem(1) as Fragment1
        val labels = page.view!!.findViewById<LabelsView>(R.id.labels)
        val names = texts(labels)
        // Each label is clicked by its child index. With duplicate texts, indexOf would return the
        // first one each time.
        names.forEach { labels.getChildAt(names.indexOf(it)).performClick() }
        // The selection stops at five labels however many are clicked.
        assertEquals(5, labels.selectLabels.size)
        val details = page.view!!.findViewById<ListView>(R.id.rc)
        TestSupport.waitUntil("the disease details") { details.adapter.count > 0 }
        TestSupport.click(screen, R.id.tv_right)
        TestSupport.waitUntil("the diseases saved") { ShadowToast.getTextOfLatestToast() == "ok" }
        // After the save, delayed work moves the pager back to page 0 within this time.
        TestSupport.idleFor(600)
        assertEquals(0, pager.currentItem)
        val main = ctl.backTo()
        // Each chosen name is followed by two spaces; for example, names A and B give "慢病:  A  B
        // ".
        val chosen = labels.selectLabels.map { names[it] }
        TestSupport.waitUntil("the diseases shown") { text(main, R.id.tv_mb) == "慢病:  " + chosen.joinToString("") { "$it  " } }
    }

    @Test
    fun newsListPagesAndOpensAnArticle() {
        oldLoggedIn()
        val main = shell().get()
        TestSupport.click(main, R.id.tv_more_jkzx)
        val news = TestSupport.next(main, HealthNewsAct::class.java)
        val list = news.findViewById<XRecyclerView>(R.id.recyclerView)
        // Pages hold ten items: ten, then twenty, then a last page of two makes 22. A fourth load
        // only toasts that there is no more data, and the count stays at 22.
        TestSupport.waitUntil("the first page") { list.adapter!!.itemCount == 10 }
        list.loadMore()
        TestSupport.waitUntil("the second page") { list.adapter!!.itemCount == 20 }
        list.loadMore()
        TestSupport.waitUntil("the last page") { list.adapter!!.itemCount == 22 }
        list.loadMore()
        TestSupport.waitUntil("the end") { ShadowToast.getTextOfLatestToast() == "没有更多数据...." }
        assertEquals(22, list.adapter!!.itemCount)
        val row = oldRows(list).first()
        val title = row.findViewById<TextView>(R.id.tv_title).text.toString()
        row.performClick()
        // The row click starts the web screen with the row's title and a url ending in its id
        // extra.
        val open = shadowOf(news).nextStartedActivity
        assertEquals(NewsDetialWebAct::class.java.name, open.component!!.className)
        assertEquals(title, open.getStringExtra("title"))
        assertTrue(open.getStringExtra("url")!!.endsWith("?id=" + open.getStringExtra("id")))
    }
}
