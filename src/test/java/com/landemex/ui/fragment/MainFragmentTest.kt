package com.landemex.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.main.Banner1Activity
import com.landemex.ui.main.LearnActivity
import com.landemex.ui.main.LearnTwoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab after login, and the shell's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @Test
    fun homeShowsUserBannerGuidesAndPagedNews() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val fragment = Screens.find<MainFragment>(main.supportFragmentManager)
        val home = fragment.requireView()
        val news = home.findViewById<RecyclerView>(R.id.newsList)
        waitUntil("the news list") { news.rows > 0 }

        assertEquals("测试用户 平和质", home.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals(3, home.findViewById<BGABanner>(R.id.banner).itemCount)
        // no crowd or disease chosen yet: every guide (six), at most five shown
        assertEquals(5, home.findViewById<RecyclerView>(R.id.guidList).rows)
        assertEquals("秋季养生重在润燥", news.row(0).findViewById<TextView>(R.id.name).text.toString())

        // 22 articles, 20 a page: pulling up adds the last two
        // (the layout has no footer view here, so its listener is called as the pull would)
        assertEquals(20, news.rows)
        val layout = home.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
        fragment.onLoadMore(layout)
        waitUntil("page 2") { news.rows == 22 }
        // pulling down starts again from the first page
        fragment.onRefresh(layout)
        waitUntil("page 1 again") { news.rows == 20 }
    }

    @Test
    fun shortcutsOpenTheirScreensAndTabs() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val home = Screens.find<MainFragment>(main.supportFragmentManager).requireView()

        home.findViewById<TextView>(R.id.jkjt).performClick()
        assertEquals(LearnActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.findViewById<TextView>(R.id.ydll).performClick()
        assertEquals(LearnTwoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the solar-term banner (sort 1)
        val banner = home.findViewById<BGABanner>(R.id.banner)
        waitUntil("the banner") { banner.itemCount == 3 }
        banner.getItemImageView(1).performClick()
        assertEquals(Banner1Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // suited recipes: Food tab, second page
        home.findViewById<android.view.View>(R.id.llSp).performClick()
        idle()
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        val food = Screens.find<FoodFragment>(main.supportFragmentManager).requireView()
        assertEquals(1, food.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)

        // every tab opens without a crash
        val tabs = main.findViewById<android.view.ViewGroup>(R.id.tab_group)
        for (i in listOf(2, 3, 4, 1, 0)) {
            tabs.getChildAt(i).performClick()
            idleFor(300)
            assertEquals(i, pager.currentItem)
        }
        assertFalse(main.isFinishing)
        // back from the far tabs, home still shows its guides and news
        val again = Screens.find<MainFragment>(main.supportFragmentManager).requireView()
        waitUntil("the news list") { again.findViewById<RecyclerView>(R.id.newsList).rows > 0 }
        assertEquals(5, again.findViewById<RecyclerView>(R.id.guidList).rows)
    }
}
