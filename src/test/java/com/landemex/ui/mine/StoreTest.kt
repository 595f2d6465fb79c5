/*
 * Tests the favourites screen reached from the Mine tab and the star buttons on detail screens
 * that add items to it and take them off, against the favourites the server stores. favourites
 * opens a tab and returns the names its list shows. fromHome walks from a home shortcut through a
 * list to a detail screen. tapStar and favouriteRow join the two, so each star test can add an
 * item, find it in the right tab, reopen it from there and remove it. Tab indexes 0 to 6 follow
 * tabs and also match each TabFragment's type.
 */
package com.landemex.ui.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.NetConfig
import com.landemex.R
import com.landemex.Screens
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.cancelStoreApi
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.main.LearnActivity
import com.landemex.ui.main.LearnOneInfoActivity
import com.landemex.ui.main.LearnThreeActivity
import com.landemex.ui.main.LearnTwoActivity
import com.landemex.ui.main.LearnTwoInfoActivity
import com.landemex.ui.main.MainActivity
import com.landemex.ui.main.QuestionInfo
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebTitleActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The favourites lists (seven tabs); the star of the detail screens toggles what they list. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * These are the tab labels in strip order. favourites checks the label at an index before
     * tapping it, so an index that no longer matches its tab fails at once.
     */
    private val tabs = listOf("运动", "食品", "菜谱", "问答", "商品", "店铺", "讲堂")

    /** Mine → 收藏 → tab [tab]: the names the list shows. */
    private fun favourites(main: MainActivity, tab: Int): Pair<StoreActivity, List<String>> {
        val store = MineTab.show(main).open(R.id.num3, StoreActivity::class.java)
        // The tab layout's first child is the strip, which holds one TextView per tab.
        val strip = store.findViewById<ViewGroup>(R.id.tabs).getChildAt(0) as ViewGroup
        assertEquals(tabs[tab], (strip.getChildAt(tab) as TextView).text)
        strip.getChildAt(tab).performClick()
        idle()
        // Finds the page by its type rather than by position.
        val page = store.supportFragmentManager.fragments.filterIsInstance<StoreActivity.TabFragment>().first { it.type == tab }
        val list = page.binding.recyclerView
        // Non-null models means the tab has loaded, even when empty, which the removal checks rely
        // on.
        waitUntil("favourites tab $tab") { (list.adapter as BindingAdapter).models != null }
        // Reads tv_name from every row; rowAt lays the list out first if needed.
        val names = (0 until list.adapter!!.itemCount).map { list.rowAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        return store to names
    }

    /** Home → shortcut [shortcut] → the first row of the list it opens: the detail screen that row opens. */
    private fun <T : Activity> fromHome(main: MainActivity, shortcut: Int, list: Class<out androidx.fragment.app.FragmentActivity>, row: Int, detail: Class<T>): T {
        // The home page is the MainFragment in the launcher; its shortcut opens the list screen.
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        home.requireView().findViewById<View>(shortcut).performClick()
        idle()
        val screen = next(main, list)
        // the lecture and question screens page their lists by category; the exercise screen has one
        fun shown(): RecyclerView? = screen.supportFragmentManager.fragments.filterIsInstance<BaseListFragment>()
            .firstOrNull { it.isResumed && (it.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }?.binding?.recyclerView
            ?: screen.findViewById<RecyclerView?>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        // Waits until some list has rows. shown() first tries a resumed BaseListFragment with
        // items, then a list with id list on the screen itself.
        waitUntil("the list of ${list.simpleName}") { shown() != null }
        // Taps the given view inside the first row, which starts the detail screen returned below.
        shown()!!.rowAt(0).findViewById<View>(row).performClick()
        idle()
        return next(screen, detail)
    }

    /** The screen's requests are answered; its star state comes in one of its own, which, late, would undo a tap. */
    private fun answered() = NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0

    /**
     * Screens.tapOn taps the star, and the test waits until isSelected reaches the wanted state,
     * since the toggle is a request.
     */
    private fun Activity.tapStar(selected: Boolean) {
        val star = findViewById<View>(R.id.sc)
        Screens.tapOn(star)
        waitUntil("the star") { star.isSelected == selected }
    }

    @Test
    fun sevenFavouriteTabs() {
        TestSupport.loggedIn()
        // foods, recipes, goods and shops are starred on web pages; they call the same toggle
        runBlocking { for (id in listOf("s1", "f1", "r1", "q1", "g1", "m1", "h1")) cancelStoreApi(id, "") }
        val main = TestSupport.startMain()
        val expected = listOf("八段锦", "山药", "小米南瓜粥", "晚上不吃主食能减肥吗？", "有机小米 1kg", "五谷杂粮旗舰店", "高血压的饮食管理")
        // Each tab lists just its own item, in the order of tabs.
        for (tab in 0..6) assertEquals(listOf(expected[tab]), favourites(main, tab).second)
        // A shop row opens a web screen whose url carries the user's id and the shop's mallId.
        val shop = favourites(main, 5).first.favouriteRow(5, WebActivity::class.java)
        assertEquals("http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}#/pages/shop/mall/index?mallId=m1",
            shop.intent.getStringExtra("url"))
        val mine = MineTab.show(main)
        // The Mine tab's num3 counter reaches 7, one for each starred item.
        waitUntil("the favourites counter") { mine.view<TextView>(R.id.num3).text == "7" }
    }

    @Test
    fun recreatedFavouritesKeepTheirTabs() {
        TestSupport.loggedIn()
        // Stars one exercise, so tab 0 has a single row to survive recreation.
        runBlocking { cancelStoreApi("s1", "") }
        val (store, names) = favourites(TestSupport.startMain(), 0)
        val list = TestSupport.recreate(store).supportFragmentManager.fragments
            .filterIsInstance<StoreActivity.TabFragment>().first { it.type == 0 }.binding.recyclerView
        waitUntil("the favourites again") { (list.adapter as BindingAdapter).models != null }
        assertEquals(listOf("八段锦"), names)
        assertEquals(names, (0 until list.adapter!!.itemCount).map { list.rowAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    @Test
    fun lectureStar() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val lecture = fromHome(main, R.id.jkjt, LearnActivity::class.java, R.id.itemLearn, LearnOneInfoActivity::class.java)
        // A non-null bean means the lecture has loaded; answered() also waits for the star-state
        // reply, since a late reply would undo the tap.
        waitUntil("the lecture and its star state") { lecture.bean != null && answered() }
        assertFalse(lecture.findViewById<View>(R.id.sc).isSelected)
        lecture.tapStar(true)
        // The starred lecture appears under the lectures tab by its title.
        val (store, names) = favourites(main, 6)
        assertEquals(listOf(lecture.bean!!.title), names)

        // opened again from the list, the star shows it and takes it off
        val again = store.favouriteRow(6, LearnOneInfoActivity::class.java)
        // Opened from favourites, the star shows as selected; tapping it again empties the tab.
        waitUntil("the lecture and its star state") { again.bean != null && again.findViewById<View>(R.id.sc).isSelected }
        again.tapStar(false)
        assertEquals(emptyList<String>(), favourites(main, 6).second)
    }

    @Test
    fun exerciseStar() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val sport = fromHome(main, R.id.ydll, LearnTwoActivity::class.java, R.id.imLearn, LearnTwoInfoActivity::class.java)
        // The exercise follows the same cycle as the lecture, in tab 0.
        waitUntil("the exercise and its star state") { sport.bean != null && answered() }
        sport.tapStar(true)
        val (store, names) = favourites(main, 0)
        assertEquals(listOf(sport.bean!!.title), names)
        val again = store.favouriteRow(0, LearnTwoInfoActivity::class.java)
        waitUntil("the star state") { again.bean != null && again.findViewById<View>(R.id.sc).isSelected }
        again.tapStar(false)
        assertEquals(emptyList<String>(), favourites(main, 0).second)
    }

    @Test
    fun questionStar() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val question = fromHome(main, R.id.jkq, LearnThreeActivity::class.java, R.id.itemQuestion, QuestionInfo::class.java)
        val title = question.findViewById<TextView>(R.id.title)
        // The question screen has no bean, so its title text filling in signals that it has
        // loaded.
        waitUntil("the question") { title.text.isNotEmpty() }
        question.tapStar(true)
        // The starred question appears in tab 3 under its title.
        val (store, names) = favourites(main, 3)
        assertEquals(listOf(title.text.toString()), names)
        val again = store.favouriteRow(3, QuestionInfo::class.java)
        waitUntil("the star state") { again.findViewById<View>(R.id.sc).isSelected }
        again.tapStar(false)
        assertEquals(emptyList<String>(), favourites(main, 3).second)
    }

    @Test
    fun webPageStarNamesNoItem() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val lecture = fromHome(main, R.id.jkjt, LearnActivity::class.java, R.id.itemLearn, LearnOneInfoActivity::class.java)
        waitUntil("the lecture") { lecture.bean != null }
        // The video screen loads the lecture's url in its web view.
        val web = lecture.tapOpen(R.id.im, WebTitleActivity::class.java)
        assertEquals(lecture.bean!!.url, shadowOf(web.mAgentWeb!!.webCreator.webView).lastLoadedUrl)
        // the video page is opened without an item id, so its star has nothing to favourite
        web.findViewById<View>(R.id.right_icon1).performClick()
        waitUntil("the refusal") { ShadowToast.showedToast("收藏的内容不存在") }
        assertEquals(emptyList<String>(), favourites(main, 6).second)
    }

    private fun <T : Activity> StoreActivity.favouriteRow(tab: Int, type: Class<T>): T {
        // Taps the first row of the tab whose type is tab and returns the screen it starts.
        val page = supportFragmentManager.fragments.filterIsInstance<StoreActivity.TabFragment>().first { it.type == tab }
        page.binding.recyclerView.rowAt(0).performClick()
        idle()
        return next(this, type)
    }
}
