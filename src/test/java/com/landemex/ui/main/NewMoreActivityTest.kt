/*
 * Drives the news-by-tag screen under Robolectric, reached from the home tab's more link.
 * openNewMore logs in, starts the main screen, clicks newMore in MainFragment's view and returns
 * the NewMoreActivity that the click started. list then finds the RecyclerView of the TabFragment
 * whose type equals a given tag. The tests poll with waitUntil for the tab headers and row counts
 * before asserting, and cover the first tag, switching tags, recreation, opening an article and
 * losing the network.
 */
package com.landemex.ui.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.web.WebNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News by tag from the home tab's "more", and opening an article. */
@RunWith(RobolectricTestRunner::class)
class NewMoreActivityTest {

    private fun openNewMore(): NewMoreActivity {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        Screens.find<MainFragment>(main.supportFragmentManager).requireView()
            .findViewById<TextView>(R.id.newMore).performClick()
        return next(main, NewMoreActivity::class.java)
    }

    /**
     * The first TabFragment whose type is the tag text itself is picked, so first throws
     * NoSuchElementException if that tag's page does not exist yet; callers wait for the tab strip
     * or the list before relying on it.
     */
    private fun list(a: NewMoreActivity, tag: String): RecyclerView =
        Screens.all(a.supportFragmentManager).filterIsInstance<NewMoreActivity.TabFragment>()
            .first { it.type == tag }.requireView().findViewById(R.id.recyclerView)

    @Test
    fun withoutNetworkTheProgressCloses() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        // The click happens inside the offline block so the screen's loading runs with no network,
        // and progressCloses must still see the progress dismissed.
        TestSupport.offline {
            Screens.find<MainFragment>(main.supportFragmentManager).requireView().findViewById<TextView>(R.id.newMore).performClick()
            next(main, NewMoreActivity::class.java)
            TestSupport.progressCloses()
        }
    }

    @Test
    fun recreatedNewsKeepsItsTags() {
        val first = openNewMore()
        val tabs = first.findViewById<SlidingTabLayout>(R.id.tabs)
        // The tab strip's first child holds one view per tag, so five children means every tag
        // header has been laid out.
        waitUntil("the tags") { tabs.childCount > 0 && (tabs.getChildAt(0) as ViewGroup).childCount == 5 }
        waitUntil("the 养生 news") { list(first, "养生").rows == 7 }
        // recreate hands back a new activity, and the 养生 list is looked up again in it; filling to
        // seven rows with the same first title shows the tags and their pages survive recreation.
        val health = list(TestSupport.recreate(first), "养生")
        waitUntil("the 养生 news again") { health.rows == 7 }
        assertEquals("秋季养生重在润燥", health.row(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun newsByTagOpensTheArticle() {
        val a = openNewMore()
        val tabs = a.findViewById<SlidingTabLayout>(R.id.tabs)
        waitUntil("the tags") { tabs.childCount > 0 && (tabs.getChildAt(0) as ViewGroup).childCount == 5 }

        // the first tag is shown: its seven articles, newest first
        val pager = a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The pager starts on page 0, the 养生 tag, so its list is checked without clicking any
        // header.
        assertEquals(0, pager.currentItem)
        val health = list(a, "养生")
        waitUntil("the 养生 news") { health.rows == 7 }
        assertEquals("秋季养生重在润燥", health.row(0).findViewById<TextView>(R.id.name).text.toString())

        // another tag
        (tabs.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The third header, index 2, is clicked just above; the pager must follow to page 2, whose
        // fragment is the 运动 one with five articles.
        assertEquals(2, pager.currentItem)
        val sport = list(a, "运动")
        waitUntil("the 运动 news") { sport.rows == 5 }

        // Tapping the first 运动 article must start WebNewsActivity, which loads the URL for article
        // n3 and takes that article's name as its title.
        sport.click(0, R.id.itemNew)
        val article = next(a, WebNewsActivity::class.java)
        assertEquals("https://h5.news.example/news/index.html?id=n3", shadowOf(Screens.webView(article)).lastLoadedUrl)
        assertEquals("每天走多少步最合适", article.title.toString())
    }
}
