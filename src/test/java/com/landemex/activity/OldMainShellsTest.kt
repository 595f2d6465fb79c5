/*
 * Drives the two MainAct shells under Robolectric after oldLoggedIn, clicking each bottom-bar tab
 * and checking which fragment classes are visible in the activity's support fragment manager.
 * shown idles and then reads the visible top-level fragments. switch finds the tab view by id
 * outside the page container, clicks it, and asserts that exactly the expected page is visible.
 * The food-page test goes one level deeper, into NewSsFrag's child fragments, and checks that
 * their lists repeat no row.
 */
package com.landemex.activity

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.abfragment.new_3.HealthFragment
import com.landemex.abfragment.new_3.MineFragment
import com.landemex.abfragment.new_3.ShopFragment
import com.landemex.abfragment.new_3.WenZhenFragment
import com.landemex.abfragment.new_3.YsFragment
import com.landemex.abfragment.new_4.NewHomeFrag
import com.landemex.abfragment.new_4.NewMineFrag
import com.landemex.abfragment.new_4.NewSsFrag
import com.landemex.abfragment.new_4.NewYiduFrag
import com.landemex.abfragment.new_4.YinShiChildFrag
import com.landemex.abfragment.new_4.YinShiPuChildFrag
import com.landemex.oldLoggedIn
import com.landemex.oldRows
import com.landemex.start
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two old main screens start for a logged-in user and switch between all their tabs. */
@RunWith(RobolectricTestRunner::class)
class OldMainShellsTest {

    /**
     * Idles 300 ms first so the fragment change a click started has taken effect. Only the
     * activity's own fragments are read, not child fragments, in the fragment manager's order.
     */
    private fun shown(activity: FragmentActivity): List<Class<out Fragment>> {
        TestSupport.idleFor(300)
        return activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
    }

    /** Clicks the bottom bar's [tab] (a page may use the same id) and expects [page] alone shown. */
    private fun switch(activity: FragmentActivity, tab: Int, page: Class<out Fragment>) {
        val pages = activity.findViewById<View>(R.id.fragment_container)
        // Depth-first search from the window's decor view. The page container is skipped whole, so
        // a view inside the current page that uses the tab's id can't be matched before the bar's
        // own view.
        fun find(v: View): View? = when {
            v === pages -> null
            v.id == tab -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test with a NullPointerException when no view outside the container has
        // the id.
        find(activity.window.decorView)!!.performClick()
        // listOf(page) asserts two things: the page is visible, and every other page is hidden
        // rather than merely covered.
        assertEquals(listOf(page), shown(activity))
    }

    @Test
    fun newMainSwitchesTabs() {
        oldLoggedIn()
        val main = start(com.landemex.activity.new_4.MainAct::class.java)
        // Before any click, the new shell shows NewHomeFrag alone.
        assertEquals(listOf(NewHomeFrag::class.java), shown(main))
        switch(main, R.id.ll_ss, NewSsFrag::class.java)
        switch(main, R.id.ll_shop, ShopFragment::class.java)
        switch(main, R.id.ll_wz, NewYiduFrag::class.java)
        switch(main, R.id.ll_my, NewMineFrag::class.java)
        // ll_ys leads back to NewHomeFrag, so the last switch also checks that the first page can
        // be shown again after it was hidden.
        switch(main, R.id.ll_ys, NewHomeFrag::class.java)
        // The trailing idle lets pending work from the last page run before the test ends.
        TestSupport.idleFor(1000)
    }

    @Test
    fun foodPagesListEachItemOnce() {
        oldLoggedIn()
        val main = start(com.landemex.activity.new_4.MainAct::class.java)
        switch(main, R.id.ll_ss, NewSsFrag::class.java)
        // single() fails if the manager holds no NewSsFrag or more than one; its child fragment
        // manager holds the two food pages looked up below.
        val pages = main.supportFragmentManager.fragments.filterIsInstance<NewSsFrag>().single().childFragmentManager.fragments
        for (page in listOf(YinShiChildFrag::class.java, YinShiPuChildFrag::class.java)) {
            val list = pages.single { page.isInstance(it) }.view!!.findViewById<XRecyclerView>(R.id.recyclerView)
            // Waits for the first rows, then idles one more second so a later reply that could add
            // rows again has arrived before the rows are compared.
            TestSupport.waitUntil("the rows") { oldRows(list).isNotEmpty() }
            TestSupport.idleFor(1000)
            val rows = oldRows(list).map { texts(it) }
            // Comparing with distinct() fails on any row whose texts equal an earlier row's, and
            // the message shows both lists.
            assertEquals(rows.distinct(), rows)
        }
    }

    @Test
    fun earlierMainSwitchesTabs() {
        oldLoggedIn()
        val main = start(com.landemex.activity.new_3.MainAct::class.java)
        // The earlier shell opens on HealthFragment rather than a home page.
        assertEquals(listOf(HealthFragment::class.java), shown(main))
        switch(main, R.id.wenzhen_tab_radbtn, WenZhenFragment::class.java)
        switch(main, R.id.health_tab_radbtn, HealthFragment::class.java)
        switch(main, R.id.shangcheng_tab_radbtn, ShopFragment::class.java)
        switch(main, R.id.my_tab_radbtn, MineFragment::class.java)
        switch(main, R.id.ys_tab_radbtn, YsFragment::class.java)
        TestSupport.idleFor(1000)
    }
}
