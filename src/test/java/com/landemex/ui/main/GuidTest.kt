/*
 * Exercises the dietary guide screens reached from the home page. One is the guides list, grouped
 * by crowd with a nested list per group; the other is a guide's detail screen, with a text page
 * and a recipe page held in two fragments. The first test goes from the list to a guide and then
 * to a recipe's web page, checking the data shown at each step. The second test opens a guide from
 * the home list and recreates the activity to check that both fragments show it again.
 */
package com.landemex.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.fragment.Guide1Fragment
import com.landemex.ui.fragment.Guide2Fragment
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dietary guides list (GuidMoreActivity) and a guide's two pages (GuidInfoActivity). */
@RunWith(RobolectricTestRunner::class)
class GuidTest {

    @Test
    fun guidesByCrowdOpenAGuideAndItsRecipes() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        Screens.find<MainFragment>(main.supportFragmentManager).requireView()
            .findViewById<View>(R.id.guidMore).performClick()
        val more = next(main, GuidMoreActivity::class.java)
        val groups = more.findViewById<RecyclerView>(R.id.recyclerView)
        // Five groups are expected; the one at index 2 should be 中老年 and hold two guides.
        waitUntil("the guide groups") { groups.rows == 5 }

        // 中老年: 高血压 and 糖尿病
        val row = groups.row(2)
        assertEquals("中老年", row.findViewById<TextView>(R.id.title).text.toString())
        val inner = row.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, inner.rows)
        // Tapping the first inner row opens that guide; its title is set only once its data
        // arrives, hence the wait.
        inner.click(0, R.id.im)
        val guide = next(more, GuidInfoActivity::class.java)
        waitUntil("the guide") { guide.title.toString() == "高血压食谱" }

        assertEquals("饮食原则", guide.findViewById<TextView>(R.id.tab1).text.toString())
        val page1 = Screens.find<Guide1Fragment>(guide.supportFragmentManager).requireView()
        assertEquals("每日食盐不超过5克；多吃新鲜蔬菜和水果；选择低脂奶和豆制品；戒烟限酒。",
            page1.findViewById<TextView>(R.id.info).text.toString())

        // The second tab shows Guide2Fragment, and the idle lets the tab switch finish before its
        // recipe list is read.
        guide.findViewById<View>(R.id.tab2).performClick()
        TestSupport.idle()
        val recipes = Screens.find<Guide2Fragment>(guide.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, recipes.rows)
        assertEquals("芹菜炒香干", recipes.row(0).findViewById<TextView>(R.id.name).text.toString())
        recipes.click(0, R.id.itemZy)
        // The address carries the logged-in user's id, the id r2 of the first recipe row and
        // type=1.
        assertEquals("http://203.0.113.1/#/pages_my/cookbook/cookbook?userId=${UserManager.get()!!.id}&id=r2&type=1",
            next(guide, WebActivity::class.java).intent.getStringExtra("url"))
    }

    @Test
    fun homeGuideOpensItsDetail() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val guides = Screens.find<MainFragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.guidList)
        waitUntil("the home guides") { guides.rows > 0 }
        // Row 1 of the home guides is expected to be the 糖尿病 guide, so its detail title becomes
        // 糖尿病食谱.
        guides.click(1, R.id.itemGuid)
        val guide = next(main, GuidInfoActivity::class.java)
        waitUntil("the guide") { guide.title.toString() == "糖尿病食谱" }

        // recreated, as on a rotation: both pages still show the guide
        val again = TestSupport.recreate(guide)
        waitUntil("the guide again") { again.title.toString() == "糖尿病食谱" }
        assertEquals("控制总热量；主食粗细搭配；定时定量；少吃甜食和含糖饮料。", Screens.find<Guide1Fragment>(again.supportFragmentManager)
            .requireView().findViewById<TextView>(R.id.info).text.toString())
        // The recreated recipe page must show the guide's two recipes again, not an empty list.
        assertEquals(2, Screens.find<Guide2Fragment>(again.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).rows)
    }
}
