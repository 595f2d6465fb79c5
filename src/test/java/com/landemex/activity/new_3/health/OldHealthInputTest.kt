/*
 * Enters each kind of reading by hand through HealthTestAct and its input screens, then checks the
 * graded result screen and the history list. enter opens the tab, fills and saves the form, and
 * returns the result screen together with a function. That function brings HealthTestAct back to
 * the front and returns the current page's history list, so it should be called after the result
 * screen has been checked. Other tests check the input screens alone: which form the pager's page
 * opens, and which readings are refused or sent.
 */
package com.landemex.activity.new_3.health

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.TextView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.adpter.VPAdapter
import com.landemex.oldLoggedIn
import com.landemex.oldRow
import com.landemex.oldRows
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 健康检测: each measurement entered by hand, its grade and advice, then its history. */
@RunWith(RobolectricTestRunner::class)
class OldHealthInputTest {

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Opens 健康检测 on the tab [tab] (index [page]), types the reading with [fill] on the input
     * screen [input], saves it and returns the result screen [detail] it opens, after its advice came.
     */
    private lateinit var test: HealthTestAct

    /**
     * The history is returned as a function, so nothing leaves the result screen until the caller
     * invokes it.
     */
    private fun <I : Activity, D : Activity> enter(tab: String, input: Class<I>, detail: Class<D>, fill: (I) -> Unit): Pair<D, () -> XRecyclerView> {
        // launch keeps the controller so backTo can resume this same HealthTestAct. test holds it
        // for callers that read its next started activity.
        val ctl = launch(HealthTestAct::class.java)
        test = ctl.get()
        // The tab is picked by its visible text.
        clickText(test, tab)
        TestSupport.click(test, R.id.tv_sd_input)
        val form = TestSupport.next(test, input)
        fill(form)
        TestSupport.click(form, R.id.tv_ok)
        // Saving is done once the form has started the result screen, and by then the form must be
        // finishing.
        TestSupport.waitUntil("the reading saved") { shadowOf(form).peekNextStartedActivity() != null }
        assertTrue(form.isFinishing)
        val result = TestSupport.next(form, detail)
        // The advice in tv_sjfx arrives after the screen starts, so it is polled until it is
        // non-empty.
        TestSupport.waitUntil("the advice") { text(result, R.id.tv_sjfx).isNotEmpty() }
        return result to {
            ctl.backTo()
            val pager = test.findViewById<ViewPager>(R.id.viewpager)
            // The page is taken from the adapter at the pager's current item, which is the tab
            // chosen before entering.
            val frag = (pager.adapter as VPAdapter).getItem(pager.currentItem)
            frag.view!!.findViewById<XRecyclerView>(R.id.recyclerView).also { list ->
                TestSupport.waitUntil("the history") { list.adapter!!.itemCount > 0 }
            }
        }
    }

    /**
     * Compares resource ids: createdFromResId is the drawable resource the image was set from.
     */
    private fun image(a: Activity) = shadowOf(a.findViewById<ImageView>(R.id.iv_result).drawable).createdFromResId

    @Test
    fun bloodPressureIsGradedAndListed() {
        oldLoggedIn()
        val (detail, history) = enter("血压", InputHealthXueYaAct::class.java, XueYaDetialAct::class.java) {
            TestSupport.type(it, R.id.et_ssy, "150")
            TestSupport.type(it, R.id.et_szy, "95")
            TestSupport.type(it, R.id.et_xl, "80")
        }
        // For example, 150/95 with rate 80 grades as 血压轻度升高 with image xueya_4.
        assertTrue(text(detail, R.id.tv_sjfx).startsWith("血压轻度升高"))
        assertEquals(R.drawable.xueya_4, image(detail))
        assertEquals("心率:  80  bpm", text(detail, R.id.tv_xl))
        val row = oldRow(history(), "轻度高血压")
        assertTrue(texts(row).containsAll(listOf("150", "95", "80")))
        row.performClick()
        val again = shadowOf(test).nextStartedActivity
        assertEquals(XueYaDetialAct::class.java.name, again.component!!.className)
        // Tapping the history row reopens XueYaDetialAct with result 3 and the two pressures as
        // strings.
        assertEquals(listOf(3, "150", "95"), listOf(again.getIntExtra("result", -1), again.getStringExtra("high"), again.getStringExtra("low")))
    }

    @Test
    fun oxygenIsGradedAndListed() {
        oldLoggedIn()
        val (detail, history) = enter("血氧", InputHealthXueYangAct::class.java, XueYangDetialAct::class.java) {
            TestSupport.type(it, R.id.et_ssy, "92")
        }
        assertTrue(text(detail, R.id.tv_sjfx).startsWith("血氧饱和度偏低"))
        assertEquals(R.drawable.xueyang_1, image(detail))
        val row = oldRow(history(), "92%")
        assertTrue(texts(row).contains("偏低"))
    }

    @Test
    fun sugarNeedsItsSlotAndIsListedInItsColumn() {
        oldLoggedIn()
        val (detail, history) = enter("血糖", InputHealthXueTangAct::class.java, XueTangDetialAct::class.java) { form ->
            TestSupport.type(form, R.id.et_xt, "12")
            // Inside fill, the first save without a time slot is refused with a toast. Choosing
            // 午饭后 then lets enter's own save go through.
            TestSupport.click(form, R.id.tv_ok)
            assertEquals("请选择时间点", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            oldRow(form.findViewById(R.id.recyclerView), "午饭后").performClick()
        }
        assertTrue(text(detail, R.id.tv_sjfx).startsWith("血糖明显偏高"))
        assertEquals(R.drawable.xuetang_4, image(detail))
        // In the first day row, the 午饭后 reading 12 is in tv_5 while tv_4, with no reading, shows
        // 0.
        val day = oldRows(history()).first()
        assertEquals("12", day.findViewById<TextView>(R.id.tv_5).text.toString())
        assertEquals("0", day.findViewById<TextView>(R.id.tv_4).text.toString())
    }

    @Test
    fun lipidIsGradedForItsKindAndListed() {
        oldLoggedIn()
        val (detail, history) = enter("生化", InputHealthShengHuaAct::class.java, XueZhiDetialAct::class.java) { form ->
            val kinds = form.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)
            // All four lipid kinds must be loaded before one can be picked.
            TestSupport.waitUntil("the lipid kinds") { kinds.adapter!!.itemCount == 4 }
            oldRow(kinds, "低密度脂蛋白").performClick()
            TestSupport.type(form, R.id.et_xt, "3.6")
        }
        assertTrue(text(detail, R.id.tv_sjfx).startsWith("血脂边缘升高"))
        assertEquals(R.drawable.xuezhi_3, image(detail))
        assertTrue(text(detail, R.id.tv_szy).startsWith("血低密度脂蛋白胆固醇:"))
        val row = oldRow(history(), "低密度脂蛋白")
        assertTrue(texts(row).containsAll(listOf("3.6mmol/L", "边缘升高")))
        // The grade label in the history row must carry the shap_health_3 background.
        assertEquals(R.drawable.shap_health_3, shadowOf(row.findViewById<TextView>(R.id.tv_result).background).createdFromResId)
    }

    @Test
    fun temperatureIsGradedAndListed() {
        oldLoggedIn()
        val (detail, history) = enter("体温", InputHealthTiWenAct::class.java, TiWenDetialAct::class.java) {
            TestSupport.type(it, R.id.et_ssy, "38.5")
        }
        assertTrue(text(detail, R.id.tv_sjfx).startsWith("中度发热"))
        assertEquals(R.drawable.tiwen_4, image(detail))
        assertTrue(texts(oldRow(history(), "38.5℃")).contains("中热"))
    }

    /** Lets a second pass for replies that change nothing on screen. */
    private fun settle() = repeat(50) { TestSupport.idle(); Thread.sleep(20) }

    @Test
    fun theFormIsTheSwipedTabs() {
        oldLoggedIn()
        val test = launch(HealthTestAct::class.java).get()
        // The item is set without touching a tab: the input button follows the pager's page, here
        // the temperature form.
        test.findViewById<ViewPager>(R.id.viewpager).currentItem = 4
        TestSupport.click(test, R.id.tv_sd_input)
        TestSupport.next(test, InputHealthTiWenAct::class.java)
    }

    @Test
    fun incompleteOrImpossibleReadingsAreNotSaved() {
        oldLoggedIn()
        val bp = launch(InputHealthXueYaAct::class.java).get()
        TestSupport.type(bp, R.id.et_ssy, "120")
        // 120 over 130 with et_xl still empty: the first save is refused with 请输入.
        TestSupport.type(bp, R.id.et_szy, "130")
        TestSupport.click(bp, R.id.tv_ok)
        assertEquals("请输入", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        TestSupport.type(bp, R.id.et_xl, "70")
        // With all three fields filled, the save still starts nothing and the form stays open.
        // settle gives any reply time to arrive, since no screen change can be waited for.
        TestSupport.click(bp, R.id.tv_ok)
        settle()
        assertEquals(null, shadowOf(bp).peekNextStartedActivity())
        assertFalse(bp.isFinishing)

        // the lipid kind names the first kind until one is tapped, and that kind is sent
        val bio = launch(InputHealthShengHuaAct::class.java).get()
        TestSupport.waitUntil("the lipid kinds") { text(bio, R.id.tv_name) == "总胆固醇" }
        TestSupport.type(bio, R.id.et_xt, "5.0")
        TestSupport.click(bio, R.id.tv_ok)
        TestSupport.waitUntil("the reading saved") { shadowOf(bio).peekNextStartedActivity() != null }
        // The first kind is sent as type "0".
        assertEquals("0", shadowOf(bio).peekNextStartedActivity().getStringExtra("type"))
        assertTrue(bio.isFinishing)
    }
}
