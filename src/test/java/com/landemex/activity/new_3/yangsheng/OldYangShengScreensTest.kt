/*
 * Drives the older health screens under Robolectric, each started with the extras its callers
 * pass, after oldLoggedIn has signed a user in. Each test waits with TestSupport.waitUntil until a
 * list or title has been filled, then acts on a row or button. Afterwards it checks either the
 * next started activity, read from the activity's shadow, or the screen's own views. The helpers
 * oldRow, oldRows and texts find rows, and the text in them, inside an XRecyclerView.
 */
package com.landemex.activity.new_3.yangsheng

import android.content.Intent
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.TextView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.abfragment.new_3.yangsheng.DaySancanFrag
import com.landemex.activity.new_3.web.ComWebAct
import com.landemex.adpter.VPAdapter
import com.landemex.oldLoggedIn
import com.landemex.oldRow
import com.landemex.oldRows
import com.landemex.start
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The old health-keeping screens, started as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class OldYangShengScreensTest {

    @Test
    fun lessonListOpensALesson() {
        oldLoggedIn()
        val act = start(HealthJtAct::class.java)
        val list = act.findViewById<XRecyclerView>(R.id.recyclerView)
        // Rows are looked for only once the adapter reports at least one item; oldRow then picks
        // the row whose shown text is this lesson's title.
        TestSupport.waitUntil("the lessons") { list.adapter!!.itemCount > 0 }
        oldRow(list, "高血压的饮食管理").performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(JkjtDetialAct::class.java.name, next.component!!.className)
        // The id extra handed on is the clicked lesson's id, which is h1 for this title in the
        // test data.
        assertEquals("h1", next.getStringExtra("id"))
    }

    @Test
    fun suitableRecipesOpenTheirDetailPage() {
        val user = oldLoggedIn()
        val act = start(YiShiPuAct::class.java)
        val list = act.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the recipes") { list.adapter!!.itemCount > 0 }
        // Any row will do: the url check below is built from whatever id extra the click put in,
        // so it holds for the first recipe whichever that is.
        oldRows(list).first().performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(ComWebAct::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("type"))
        assertTrue(next.getStringExtra("url")!!.contains("userId=${user.id}&cookbookId=${next.getStringExtra("id")}"))
    }

    @Test
    fun lunchTabListsOnlyLunchRecipes() {
        oldLoggedIn()
        val act = start(DaySancanAct::class.java)
        val pager = act.findViewById<ViewPager>(R.id.viewpage)
        // Page 1 of the VPAdapter is the lunch fragment, so the list is searched inside that
        // fragment's view rather than on the activity.
        val lunch = (pager.adapter as VPAdapter).getItem(1) as DaySancanFrag
        val list = lunch.view!!.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the lunch recipes") { list.adapter!!.itemCount > 0 }
        val shown = oldRows(list).flatMap { texts(it) }
        // At least one of the three lunch dishes must appear, and none of the four dishes listed
        // next may appear anywhere in the rows' texts.
        assertTrue(shown.contains("芹菜炒香干") || shown.contains("冬瓜薏米汤") || shown.contains("凉拌木耳"))
        listOf("小米南瓜粥", "燕麦牛奶粥", "山药排骨汤", "百合莲子羹").forEach { assertFalse(it, shown.contains(it)) }
    }

    @Test
    fun sportVideoIsLikedOnceKeptAndPlayed() {
        oldLoggedIn()
        val act = start(SportDetialAct::class.java, Intent().putExtra("id", "s1"))
        val title = act.findViewById<TextView>(R.id.tv_title)
        TestSupport.waitUntil("the sport video") { title.text.toString() == "八段锦" }
        // The count is read before the click so the check after it is relative: it must rise by
        // exactly one, whatever number the server started with.
        val likes = act.findViewById<TextView>(R.id.tv_zan_num).text.toString().toInt()
        TestSupport.click(act, R.id.iv_zan)
        // The success toast is waited for first, so the count is compared only after the like
        // request has answered.
        TestSupport.waitUntil("the like") { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        assertEquals((likes + 1).toString(), act.findViewById<TextView>(R.id.tv_zan_num).text.toString())
        val star = act.findViewById<ImageView>(R.id.iv_store)
        TestSupport.click(act, R.id.iv_store)
        // Keeping is checked through the star drawable's resource id, since the star changes its
        // image rather than any text.
        TestSupport.waitUntil("the video kept") { shadowOf(star.drawable).createdFromResId == R.drawable.answer_store_s }
        TestSupport.click(act, R.id.iv_play)
        val next = shadowOf(act).nextStartedActivity
        assertEquals(ComWebAct::class.java.name, next.component!!.className)
        // Playing opens the web screen on a url that ends in the id s1 passed in the starting
        // intent.
        assertTrue(next.getStringExtra("url")!!.endsWith("/pages/s1"))
    }
}
