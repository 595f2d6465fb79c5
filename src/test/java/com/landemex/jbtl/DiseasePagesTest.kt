/*
 * Exercises SetBodyTestActivity's pager of disease pages. The screen is opened with the user's id
 * and a preselected common-disease list. A further disease is picked on the common page and saved
 * with the title bar's right button, and a second visit's summary page must then list both. That
 * screen is finally rebuilt with recreate to check that the pages and their two labels come back.
 * Pages are reached through MyFragmentPagerAdapter.getItem, and their labels through the labels
 * helper.
 */
package com.landemex.jbtl

import android.content.Intent
import android.support.v4.view.ViewPager
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.activity.SetBodyTestActivity
import com.landemex.oldLoggedIn
import com.landemex.sousuo.LabelsView
import com.landemex.start
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiseasePagesTest {

    /**
     * Finds the LabelsView on a page; page.view is null until the fragment has been created, so
     * callers wait for it before calling this.
     */
    private fun labels(page: android.support.v4.app.Fragment) = page.view!!.findViewById<LabelsView>(R.id.labels)

    /** Common diseases chosen on their page are saved, and the summary page of a new visit lists them. */
    @Test
    fun chosenCommonDiseasesAreSaved() {
        val user = oldLoggedIn()
        // Local so both visits open the screen with the same extras, the preselected list holding
        // only one disease.
        fun open() = start(SetBodyTestActivity::class.java,
            Intent().putExtra("id", user.id).putExtra("cjbList", arrayListOf("失眠")))
        val screen = open()
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        TestSupport.waitUntil("the disease pages") { pager.adapter != null }
        // Switches to the common-disease page; that page's view may not exist yet, hence the wait
        // on both the view and its child count.
        TestSupport.click(screen, R.id.btn2)
        val common = (pager.adapter as MyFragmentPagerAdapter).getItem(2) as Fragment2
        TestSupport.waitUntil("the common diseases") { common.view != null && labels(common).childCount > 0 }
        val names = texts(labels(common))
        // selectLabels holds indices into the shown labels, not names; only the one disease passed
        // in the extras starts selected.
        assertEquals(listOf(names.indexOf("失眠")), labels(common).selectLabels)
        // Clicking a label at its index among the shown texts selects it in addition to the
        // preselected one.
        labels(common).getChildAt(names.indexOf("便秘")).performClick()
        TestSupport.click(screen, R.id.tv_right)
        TestSupport.waitUntil("the diseases saved") { ShadowToast.getTextOfLatestToast() == "ok" }
        val again = open()
        val pager2 = again.findViewById<ViewPager>(R.id.view_pager)
        TestSupport.waitUntil("the disease pages") { pager2.adapter != null }
        val summary = (pager2.adapter as MyFragmentPagerAdapter).getItem(0) as BKFragment
        // Two labels are expected: the preselected one plus the one clicked and saved on the first
        // visit.
        TestSupport.waitUntil("the summary") { summary.view != null && labels(summary).childCount == 2 }
        assertEquals(setOf("失眠", "便秘"), texts(labels(summary)).toSet())

        // rotated once its pages show: they are made again and load the list anew
        val shown = Robolectric.buildActivity(SetBodyTestActivity::class.java, again.intent).setup()
        TestSupport.waitUntil("the disease pages") { shown.get().findViewById<ViewPager>(R.id.view_pager).adapter != null }
        // recreate destroys the activity and builds it again as a rotation would, so the pager and
        // its fragments must be fetched anew from the new instance.
        val turned = shown.recreate().get()
        val pager3 = turned.findViewById<ViewPager>(R.id.view_pager)
        TestSupport.waitUntil("the disease pages") { pager3.adapter != null }
        val summary3 = (pager3.adapter as MyFragmentPagerAdapter).getItem(0) as BKFragment
        TestSupport.waitUntil("the summary") { summary3.view != null && labels(summary3).childCount == 2 }
    }
}
