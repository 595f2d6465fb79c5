/*
 * Robolectric tests for the health record screens. Each test seeds a test server through the api
 * helpers, logs a user in through TestSupport and starts MainActivity. It then walks from screen
 * to screen with next, which takes the activity the previous screen started. The helpers build on
 * each other: home logs in and starts the main screen, healthy opens HealthyActivity from it,
 * dangAn goes on to DangAnActivity, and enter opens HealthyInputActivity, fills it and presses its
 * send button. Work that finishes later is awaited with waitUntil on what the views show.
 */
package com.landemex.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.widget.layout.SettingBar
import com.landemex.MApplication
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.addTWenApi
import com.landemex.api.addXTangApi
import com.landemex.api.addXYangApi
import com.landemex.api.addXZhiApi
import com.landemex.api.addXyaApi
import com.landemex.api.setJbApi
import com.landemex.api.setTzApi
import com.landemex.api.upCrowdApi
import com.landemex.clickTab
import com.landemex.page
import com.landemex.row
import com.landemex.rows
import com.landemex.texts
import com.landemex.ui.fragment.MyBingFragment
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Health record jobs: Home -> 健康档案 and the Home shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HealthRecordTest {

    /** UserManager keeps the user in memory across tests: log out, so later tests start logged out. */
    @After
    fun logOut() = UserManager.logout(MApplication.get())


    /**
     * Typed view lookup where T is inferred from the caller, as in v<SettingBar>(R.id.set4). A
     * wrong type fails with ClassCastException at the point where the value is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /**
     * Runs the suspending api helpers to completion on the test thread, so the seeded data is
     * already on the server before any screen that loads it is started.
     */
    private fun server(block: suspend CoroutineScope.() -> Unit) = runBlocking { block() }

    /**
     * loggedIn runs before startMain, so MainActivity starts with a user already present.
     */
    private fun home(): MainActivity {
        TestSupport.loggedIn()
        return TestSupport.startMain()
    }

    /**
     * Each call performs another click and returns the newly started HealthyActivity. Tests that
     * must come back to the same MainActivity pass it in rather than taking the fresh default.
     */
    private fun healthy(main: MainActivity = home()): HealthyActivity {
        main.v<View>(R.id.t2).performClick()
        return next(main, HealthyActivity::class.java)
    }

    /**
     * Always starts from a new login through healthy(), and calls idle() on the record screen
     * before handing it back so queued work runs before tabs are touched.
     */
    private fun dangAn(): DangAnActivity {
        val h = healthy()
        h.v<View>(R.id.set5).performClick()
        return next(h, DangAnActivity::class.java).also { idle() }
    }

    /** 健康检测 -> tab [tab] -> 手动输入: fills the form and sends it with [button]. */
    private fun enter(tab: String, button: Int, fill: HealthyInputActivity.() -> Unit): HealthyInputActivity {
        // fill runs with the input screen as receiver, so v(...) inside the lambda finds that
        // screen's fields. The screen is returned even when it refuses the input, so tests can
        // read the toast, correct a field and press again.
        val d = dangAn()
        clickTab(d.v(R.id.tabs), tab)
        d.v<View>(R.id.numInput).performClick()
        val input = next(d, HealthyInputActivity::class.java)
        input.fill()
        input.v<View>(button).performClick()
        return input
    }

    /**
     * Waits until the input screen has started something, then requires that the input screen is
     * finishing, so the form is not left behind the result.
     */
    private fun result(input: HealthyInputActivity): HealthInfoActivity {
        waitUntil("the result screen") { shadowOf(input).peekNextStartedActivity() != null }
        assertTrue(input.isFinishing)
        return shown(next(input, HealthInfoActivity::class.java))
    }

    private fun shown(info: HealthInfoActivity): HealthInfoActivity {
        // info1 is only filled once the advice has arrived, so an empty text means the result
        // screen is still loading.
        waitUntil("the advice") { info.v<TextView>(R.id.info1).text.isNotEmpty() }
        return info
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was made from, so the shown
     * image can be compared with an R.drawable id.
     */
    private fun image(a: Activity) = shadowOf(a.v<ImageView>(R.id.im).drawable).createdFromResId

    private fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()

    /**
     * Same as the Activity overload, but searches inside a single list row.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun list(d: DangAnActivity, tab: String): RecyclerView {
        // The tab is switched first, so the lookup goes to the page that tab selected.
        clickTab(d.v(R.id.tabs), tab)
        val pager = d.v<ViewPager>(R.id.viewPager)
        // Pages without a recyclerView id fall back to the XTDataList view.
        return page(pager, pager.currentItem).findViewById<RecyclerView>(R.id.recyclerView)
            ?: page(pager, pager.currentItem).findViewById(R.id.XTDataList)
    }

    @Test
    fun healthRecordSummaryShowsWhatTheServerHolds() {
        // The returned user supplies the id the server calls need. The screen is then started with
        // TestSupport.startMain instead of home(), which would log in again.
        val user = TestSupport.loggedIn()
        server {
            // Four disease ids. The first three are expected to appear joined in set2, and 201
            // alone in set3.
            setJbApi(user.id, listOf("101", "102", "103", "201"))
            upCrowdApi(user.id, 3)
            addXyaApi("128", "79", "70")
        }
        val h = healthy(TestSupport.startMain())
        // The test waits on set4 only; the other summary fields are read straight after it.
        waitUntil("the summary") { h.v<SettingBar>(R.id.set4).rightText.toString() == "中老年" }
        assertEquals("平和质", h.v<SettingBar>(R.id.set1).rightText.toString())
        // ten characters or more are cut
        assertEquals("高血压,糖尿病,高血...", h.v<SettingBar>(R.id.set2).rightText.toString())
        assertEquals("感冒", h.v<SettingBar>(R.id.set3).rightText.toString())
        val r = rows(h.v(R.id.list)).single()
        // The reading seeded as 128, 79, 70 shows as 128/79mmHg. Its third value does not appear
        // in the row.
        assertEquals(listOf("血压", "128/79mmHg", "正常高值"), listOf(text(r, R.id.name), text(r, R.id.info), text(r, R.id.state)))
    }

    /** Taps a disease label (its bz view holds the click). */
    private fun tap(row: View) {
        // Clicking the row itself would not reach the handler, so the click goes to bz, followed
        // by idle() so the selection is applied before the next check.
        row.findViewById<View>(R.id.bz).performClick()
        idle()
    }

    @Test
    fun setChronicAndCommonDiseasesWithDetails() {
        val main = home()
        val record = healthy(main)
        record.v<View>(R.id.set3).performClick()
        val a = next(record, MyBingActivity::class.java)
        val pager = a.v<ViewPager>(R.id.viewPager)
        // Opened from set3, the pager starts on page 2, the page that holds the common list.
        assertEquals(2, pager.currentItem)
        // a common one first: the other pages, loading, keep it
        val common = page(pager, 2).findViewById<RecyclerView>(R.id.labels)
        waitUntil("the common list") { rows(common).isNotEmpty() }
        tap(row(common, "失眠"))
        clickTab(a.v(R.id.tabs), "慢病")
        // Page 0 having an adapter is taken to mean every page has been built before the chronic
        // page is used.
        waitUntil("every page") { page(pager, 0).findViewById<RecyclerView>(R.id.labels).adapter != null }
        val chronic = page(pager, 1)
        // Six chronic labels are expected; the later five-per-kind test depends on there being at
        // least six.
        waitUntil("the chronic list") { rows(chronic.findViewById(R.id.labels)).size == 6 }
        tap(row(chronic.findViewById(R.id.labels), "高血压"))
        // Tapping a chronic label fills rc with its details, and 饮食建议 must be among them.
        waitUntil("the details") { rows(chronic.findViewById(R.id.rc)).isNotEmpty() }
        assertTrue(texts(chronic.findViewById(R.id.rc)).contains("饮食建议"))
        tap(row(chronic.findViewById(R.id.labels), "糖尿病"))
        // right_text saves the choice. After the 修改成功 toast, the pager moves to page 0, which
        // lists the chosen diseases with the chronic ones first.
        a.v<View>(R.id.right_text).performClick()
        waitUntil("the save") { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals(0, pager.currentItem)
        waitUntil("my diseases") { rows(page(pager, 0).findViewById(R.id.labels)).size == 3 }
        assertEquals(listOf("高血压", "糖尿病", "失眠"), rows(page(pager, 0).findViewById(R.id.labels)).map { texts(it)[0] })

        // healthy(main) clicks again on the same main screen, so the summary shown is read again
        // after the save.
        val h = healthy(main)
        waitUntil("the summary") { h.v<SettingBar>(R.id.set2).rightText.toString() == "高血压,糖尿病" }
        assertEquals("失眠", h.v<SettingBar>(R.id.set3).rightText.toString())
    }

    @Test
    fun diseaseChoiceStopsAtFivePerKind() {
        val main = home()
        main.v<View>(R.id.mb).performClick()
        val a = next(main, MyBingActivity::class.java)
        val labels = page(a.v(R.id.viewPager), 1).findViewById<RecyclerView>(R.id.labels)
        waitUntil("the chronic list") { rows(labels).size >= 6 }
        // Taps indices 0 to 5. The sixth tap is refused with a toast and leaves the sixth label
        // unselected.
        for (i in 0..5) tap(rows(labels)[i])
        assertEquals("最大可选择5项", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, true, true, true, true, false), rows(labels).take(6).map { it.findViewById<View>(R.id.bz).isSelected })
        // a chosen one can be dropped, which frees a place
        tap(rows(labels)[0])
        tap(rows(labels)[5])
        // After dropping index 0 and adding index 5, the count is still five: one freed place, one
        // used.
        assertEquals(5, rows(labels).count { it.findViewById<View>(R.id.bz).isSelected })
        assertFalse(rows(labels)[0].findViewById<View>(R.id.bz).isSelected)
    }

    @Test
    fun openedWithoutAPageTheTabsMoveThePages() {
        TestSupport.loggedIn()
        // Started directly through start, not from a Home shortcut, so only the tab click can move
        // the pager.
        val a = com.landemex.start(MyBingActivity::class.java)
        clickTab(a.v(R.id.tabs), "慢病")
        assertEquals(1, a.v<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun withoutNetworkTheProgressCloses() {
        val main = home()
        main.v<View>(R.id.mb).performClick()
        val diseases = next(main, MyBingActivity::class.java)
        // Both disease and record screens are opened before going offline, so only the actions
        // inside the block hit the dead network.
        val h = healthy(main)
        h.v<View>(R.id.set5).performClick()
        val d = next(h, DangAnActivity::class.java)
        clickTab(d.v(R.id.tabs), "生化")
        TestSupport.offline {
            // Three requests each fail in turn: saving diseases, loading the input form, and
            // loading a result screen. Every failure must close its progress dialog.
            diseases.v<View>(R.id.right_text).performClick()
            TestSupport.progressCloses()
            // the lipid form's kinds, then the lipid result's name
            d.v<View>(R.id.numInput).performClick()
            next(d, HealthyInputActivity::class.java)
            TestSupport.progressCloses()
            // The same extras that everyGradeShowsItsImageAndTheServersAdvice uses, here with kind
            // bio and grade 0.
            val intent = android.content.Intent().putExtra("title", "bio").putExtra("num2", "1").putExtra("result", 0).putExtra("type", 1)
            org.robolectric.Robolectric.buildActivity(HealthInfoActivity::class.java, intent).setup()
            TestSupport.progressCloses()
        }
    }

    @Test
    fun recreatedDiseasePagesShowTheirLists() {
        val main = home()
        main.v<View>(R.id.mb).performClick()
        // After recreation the fragment manager restores the pages, so the chronic page is found
        // by its type rather than by pager position.
        val a = TestSupport.recreate(next(main, MyBingActivity::class.java))
        val chronic = a.supportFragmentManager.fragments.filterIsInstance<MyBingFragment>().first { it.type == 1 }
        waitUntil("the chronic list") { rows(chronic.binding.labels).size == 6 }
        // The info view must be visible again on the restored page, not only the list.
        assertEquals(View.VISIBLE, chronic.binding.info.visibility)
    }

    @Test
    fun chooseSpecialPopulation() {
        val main = home()
        main.v<View>(R.id.rq).performClick()
        val a = next(main, ChooseCrowdActivity::class.java)
        // Seven groups are expected before any tap, so the test does not click into a half-loaded
        // list.
        waitUntil("the groups") { rows(a.recyclerView).size == 7 }
        row(a.recyclerView, "儿童").performClick()
        idle()
        // The choice is shown through the selected state of the row's im view.
        assertTrue(row(a.recyclerView, "儿童").findViewById<View>(R.id.im).isSelected)
        a.v<View>(R.id.text_menu).performClick()
        // A successful save finishes the screen, which is what the wait checks.
        waitUntil("the save") { a.isFinishing }

        val h = healthy(main)
        waitUntil("the summary") { h.v<SettingBar>(R.id.set4).rightText.toString() == "儿童" }
        // the saved group comes back chosen
        h.v<View>(R.id.set4).performClick()
        // Reopened from the summary's set4 this time, the saved group must come back selected.
        val again = next(h, ChooseCrowdActivity::class.java)
        waitUntil("the groups") { rows(again.recyclerView).size == 7 }
        assertTrue(row(again.recyclerView, "儿童").findViewById<View>(R.id.im).isSelected)
    }

    @Test
    fun savingAGroupNeedsATap() {
        val main = home()
        main.v<View>(R.id.rq).performClick()
        val a = next(main, ChooseCrowdActivity::class.java)
        waitUntil("the groups") { rows(a.recyclerView).size == 7 }
        // text_menu is pressed with nothing chosen. The screen refuses with a toast and stays
        // open.
        a.v<View>(R.id.text_menu).performClick()
        assertEquals("请选择是和您的人群", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun constitutionTestOpensWithUserAndToken() {
        val user = TestSupport.loggedIn()
        // the server now holds another constitution than the one stored at login
        server { setTzApi(user.id, 5) }
        val main = TestSupport.startMain()
        waitUntil("the nickname") { text(main, R.id.tv_nick) == "测试用户 痰湿质" }
        main.v<View>(R.id.tz).performClick()
        waitUntil("the test page") { shadowOf(main).peekNextStartedActivity() != null }
        val web = next(main, WebActivity::class.java)
        val url = web.url
        // Worked case: for user id N and the server's constitution 5, the URL must contain
        // phy-result?userId=N&phyId=5&token= followed by the stored authorization.
        assertTrue(url, url.contains("phy-result?userId=${user.id}&phyId=5&token=${UserManager.get()!!.authorization}"))
        assertTrue(UserManager.get()!!.authorization.isNotEmpty())
        assertEquals("体质测试", web.intent.getStringExtra("title"))
    }

    @Test
    fun enterBloodPressure() {
        // Systolic 150, diastolic 85 and heart rate 70 give grade image xueya_4 and advice
        // starting 血压轻度升高. etHeight takes the systolic value, as the 收缩压 line shows.
        val info = result(enter("血压", R.id.bt1) {
            v<EditText>(R.id.etHeight).setText("150")
            v<EditText>(R.id.etLow).setText("85")
            v<EditText>(R.id.etXl).setText("70")
        })
        assertEquals("血压数据", info.title)
        assertEquals("收缩压:150 mmhg", text(info, R.id.t1))
        assertEquals("舒张压:85 mmhg", text(info, R.id.t2))
        assertEquals("心率:70 bpm", text(info, R.id.t3))
        assertEquals(R.drawable.xueya_4, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血压轻度升高"))
    }

    @Test
    fun enterBloodOxygen() {
        // An oxygen value of 92 falls in the lowest grade, xueyang_1.
        val info = result(enter("血氧", R.id.bt2) { v<EditText>(R.id.etXy).setText("92") })
        assertEquals("血氧数据", info.title)
        assertEquals("血氧:92 %", text(info, R.id.t2))
        assertEquals(R.drawable.xueyang_1, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血氧饱和度偏低"))
    }

    @Test
    fun enterBloodSugarInItsSlot() {
        val info = result(enter("血糖", R.id.bt3) {
            // The slot row is tapped before the value is typed. Its xt view must show selected, or
            // the form refuses with 请选择输入类型.
            row(v(R.id.xtList), "早饭后").performClick()
            idle()
            assertTrue(row(v(R.id.xtList), "早饭后").findViewById<View>(R.id.xt).isSelected)
            v<EditText>(R.id.etXt).setText("9.0")
        })
        assertEquals("血糖数据", info.title)
        assertEquals("血糖:9.0 mmol/L", text(info, R.id.t2))
        // 9.0 after a meal is high, not yet very high (it would be before one)
        assertEquals(R.drawable.xuetang_3, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血糖偏高"))
        // stored in its slot: the third column of today's row
        val grid = list(dangAnStarted(), "血糖")
        waitUntil("the day") { rows(grid).size == 1 }
        assertEquals("9.0", text(rows(grid)[0], R.id.tv_3))
    }

    @Test
    fun enterBloodLipids() {
        val info = result(enter("生化", R.id.bt4) {
            // The lipid kinds come from the server, so the form waits for its four rows before
            // picking one.
            waitUntil("the lipid kinds") { rows(v(R.id.xzList)).size == 4 }
            row(v(R.id.xzList), "甘油三酯").performClick()
            v<EditText>(R.id.etXz).setText("2.0")
        })
        assertEquals("血脂数据", info.title)
        // The lipid name in t2 is filled later than the rest of the screen, so it is awaited
        // rather than read straight away.
        waitUntil("the lipid name") { text(info, R.id.t2) == "甘油三酯\n2.0 mmol/L" }
        assertEquals(R.drawable.xuezhi_3, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血脂边缘升高"))
    }

    @Test
    fun enterBodyTemperature() {
        // 38.5 is graded tiwen_4, the fourth of six temperature images.
        val info = result(enter("体温", R.id.bt5) { v<EditText>(R.id.etTw).setText("38.5") })
        assertEquals("体温数据", info.title)
        assertEquals("体温:38.5 ℃", text(info, R.id.t2))
        assertEquals(R.drawable.tiwen_4, image(info))
        assertTrue(text(info, R.id.info1).startsWith("中度发热"))
    }

    @Test
    fun everyGradeShowsItsImageAndTheServersAdvice() {
        TestSupport.loggedIn()
        // Each kind maps to its images in grade order, so a list index is the result grade passed
        // in the intent.
        val images = mapOf(
            "bp" to listOf(R.drawable.xueya_1, R.drawable.xueya_2, R.drawable.xueya_3, R.drawable.xueya_4, R.drawable.xueya_5, R.drawable.xueya_6),
            "sp" to listOf(R.drawable.xueyang_1, R.drawable.xueyang_2, R.drawable.xueyang_3),
            "bs" to listOf(R.drawable.xuetang_1, R.drawable.xuetang_2, R.drawable.xuetang_3, R.drawable.xuetang_4),
            "bio" to listOf(R.drawable.xuezhi_1, R.drawable.xuezhi_2, R.drawable.xuezhi_3, R.drawable.xuezhi_4),
            "bt" to listOf(R.drawable.tiwen_1, R.drawable.tiwen_2, R.drawable.tiwen_3, R.drawable.tiwen_4, R.drawable.tiwen_5, R.drawable.tiwen_6))
        for ((kind, ids) in images) {
            val advice = HashSet<String>()
            ids.forEachIndexed { grade, id ->
                val intent = android.content.Intent().putExtra("title", kind).putExtra("num2", "1").putExtra("result", grade).putExtra("type", 1)
                // The result screen is built directly from an intent, without the input form, so
                // every grade can be reached.
                val info = shown(org.robolectric.Robolectric.buildActivity(HealthInfoActivity::class.java, intent).setup().get())
                assertEquals("$kind $grade", id, image(info))
                // A positive intrinsic width shows the resource actually loads as an image, not
                // only that its id matches.
                assertTrue(info.v<ImageView>(R.id.im).drawable.intrinsicWidth > 0)
                advice.add(text(info, R.id.info1))
            }
            // Each grade must bring different advice. Worked case: the six bp grades must give six
            // distinct info1 texts.
            assertEquals(kind, ids.size, advice.size)
        }
        // 偏低, 正常 and the worst grade look alike in every kind
        val res = MApplication.get().resources
        for (pick in listOf<(List<Int>) -> Int>({ it[0] }, { it[1] }, { it.last() }))
            // For each pick, every kind's file is read as bytes. The set has one entry only when
            // all five files are byte-identical.
            assertEquals(1, images.values.map { res.openRawResource(pick(it)).readBytes().toList() }.toSet().size)
    }

    @Test
    fun emptyFieldsAreRefusedOneAtATime() {
        // Each press reports only the first empty field, in the order systolic, diastolic, heart
        // rate.
        val bp = enter("血压", R.id.bt1) {}
        assertEquals("请输入收缩压", ShadowToast.getTextOfLatestToast())
        bp.v<EditText>(R.id.etHeight).setText("120")
        bp.v<View>(R.id.bt1).performClick()
        assertEquals("请输入舒张压", ShadowToast.getTextOfLatestToast())
        bp.v<EditText>(R.id.etLow).setText("80")
        bp.v<View>(R.id.bt1).performClick()
        assertEquals("请输入心率", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bp).peekNextStartedActivity())

        // blood sugar and lipids also need their slot or kind
        val bs = enter("血糖", R.id.bt3) {}
        // For blood sugar the value is checked before the slot. The lipid form, given a value but
        // no kind, reports the same missing-type toast.
        assertEquals("请输入血糖值", ShadowToast.getTextOfLatestToast())
        bs.v<EditText>(R.id.etXt).setText("5.0")
        bs.v<View>(R.id.bt3).performClick()
        assertEquals("请选择输入类型", ShadowToast.getTextOfLatestToast())
        val bio = enter("生化", R.id.bt4) { v<EditText>(R.id.etXz).setText("5.0") }
        assertEquals("请选择输入类型", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bs).peekNextStartedActivity())
        assertNull(shadowOf(bio).peekNextStartedActivity())
    }

    @Test
    fun outOfRangeReadingIsRefused() {
        val input = enter("血压", R.id.bt1) {
            // 350 is a filled but out-of-range systolic value. It is refused, the screen stays
            // open and no result screen starts.
            v<EditText>(R.id.etHeight).setText("350")
            v<EditText>(R.id.etLow).setText("80")
            v<EditText>(R.id.etXl).setText("70")
        }
        waitUntil("the refusal") { ShadowToast.showedToast("数值超出范围，请检查后重新输入") }
        idle()
        assertNull(shadowOf(input).peekNextStartedActivity())
        assertFalse(input.isFinishing)
        // The latest dialog must be closed, so the refusal does not leave a progress dialog
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // nothing was stored
        val list = list(dangAnStarted(), "血压")
        idle()
        // The list has an adapter but no items, so the refused reading never reached the server.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun bloodPressureHistoryNewestFirstByPages() {
        TestSupport.loggedIn()
        // Eleven readings with systolic 101 to 111 are seeded in that order.
        server { for (h in 101..111) addXyaApi("$h", "70", "60") }
        val d = dangAnStarted()
        val list = list(d, "血压")
        // The first page holds ten rows, newest first, so 111 heads the list.
        waitUntil("the first page") { rows(list).size == 10 }
        assertEquals("111", text(rows(list)[0], R.id.num1))
        // Walks up the parent chain to the nearest PageRefreshLayout and asks it for the next
        // page, which adds only the oldest reading, 101.
        generateSequence(list.parent) { it.parent }.filterIsInstance<com.drake.brv.PageRefreshLayout>().first().autoLoadMore()
        waitUntil("the second page") { list.adapter!!.itemCount == 11 }
        assertEquals("101", text(rows(list)[10], R.id.num1))

        rows(list)[0].performClick()
        val info = shown(next(d, HealthInfoActivity::class.java))
        assertEquals("收缩压:111 mmhg", text(info, R.id.t1))
        // Systolic 111 with diastolic 70 is graded xueya_2, with advice starting 血压正常.
        assertEquals(R.drawable.xueya_2, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血压正常"))
    }

    @Test
    fun bloodOxygenHistory() {
        TestSupport.loggedIn()
        // 98.0 is added before 91.0. The list shows 91.0 first because it is newest first.
        server { addXYangApi(98.0); addXYangApi(91.0) }
        val d = dangAnStarted()
        val list = list(d, "血氧")
        waitUntil("the list") { rows(list).size == 2 }
        assertEquals(listOf("91.0", "98.0"), rows(list).map { text(it, R.id.num2) })
        rows(list)[0].performClick()
        val info = shown(next(d, HealthInfoActivity::class.java))
        assertEquals("血氧:91.0 %", text(info, R.id.t2))
        assertEquals(R.drawable.xueyang_1, image(info))
    }

    @Test
    fun bloodSugarHistoryGrid() {
        TestSupport.loggedIn()
        // The second argument is the slot. Worked case: slot 1 shows in tv_2 and slot 6 in tv_7,
        // on the same day's row.
        server { addXTangApi("5.0", "1"); addXTangApi("12.0", "6") }
        val d = dangAnStarted()
        val grid = list(d, "血糖")
        waitUntil("the day") { rows(grid).size == 1 }
        val day = rows(grid)[0]
        assertEquals("5.0", text(day, R.id.tv_2))
        assertEquals("12.0", text(day, R.id.tv_7))
        day.findViewById<View>(R.id.tv_1).performClick()
        // tv_1 holds no reading, so clicking it starts nothing.
        assertNull(shadowOf(d).peekNextStartedActivity())
        day.findViewById<View>(R.id.tv_7).performClick()
        val info = shown(next(d, HealthInfoActivity::class.java))
        assertEquals("血糖:12.0 mmol/L", text(info, R.id.t2))
        // 12.0 is graded xuetang_4, the highest of the four sugar images.
        assertEquals(R.drawable.xuetang_4, image(info))
    }

    @Test
    fun bloodLipidHistory() {
        TestSupport.loggedIn()
        server { addXZhiApi("6.5", "1") }
        val d = dangAnStarted()
        val list = list(d, "生化")
        waitUntil("the list") { rows(list).size == 1 }
        val r = rows(list)[0]
        // Kind 1 shows as 总胆固醇, and 6.5 for it is marked 升高 in the row.
        assertEquals(listOf("6.5", "总胆固醇", "升高"), listOf(text(r, R.id.num4), text(r, R.id.num44), text(r, R.id.state4)))
        r.performClick()
        val info = shown(next(d, HealthInfoActivity::class.java))
        waitUntil("the lipid's name") { text(info, R.id.t2) == "总胆固醇\n6.5 mmol/L" }
        // The result screen loads the lipid name and must close its progress dialog once it is
        // shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.drawable.xuezhi_4, image(info))
        assertTrue(text(info, R.id.info1).startsWith("血脂升高"))
    }

    @Test
    fun bodyTemperatureHistory() {
        TestSupport.loggedIn()
        server { addTWenApi("36.5") }
        val d = dangAnStarted()
        val list = list(d, "体温")
        waitUntil("the list") { rows(list).size == 1 }
        assertEquals("36.5", text(rows(list)[0], R.id.num5))
        rows(list)[0].performClick()
        val info = shown(next(d, HealthInfoActivity::class.java))
        assertEquals("体温:36.5 ℃", text(info, R.id.t2))
        // 36.5 is graded tiwen_2.
        assertEquals(R.drawable.tiwen_2, image(info))
    }

    @Test
    fun recreatedHistoryKeepsItsTabs() {
        TestSupport.loggedIn()
        server { addTWenApi("36.5") }
        val d = TestSupport.recreate(dangAnStarted())
        // The restored fragment with type 4 holds the temperature list seeded above.
        val list = d.supportFragmentManager.fragments.filterIsInstance<DangAnActivity.TabFragment>().first { it.type == 4 }.binding.recyclerView
        waitUntil("the list") { rows(list).size == 1 }
        assertEquals("36.5", text(rows(list)[0], R.id.num5))
    }

    @Test
    fun addDeviceSaysThereIsNone() {
        val d = dangAn()
        d.v<View>(R.id.addDevice).performClick()
        // The addDevice button only shows a toast and opens no screen.
        assertEquals("暂无设备", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(d).peekNextStartedActivity())
    }

    /** 健康检测 for the user logged in already. */
    private fun dangAnStarted(): DangAnActivity {
        // Unlike dangAn, it does not log in again, so it uses the user the test already logged in
        // and seeded data for.
        val h = healthy(TestSupport.startMain())
        h.v<View>(R.id.set5).performClick()
        return next(h, DangAnActivity::class.java).also { idle() }
    }
}
