/*
 * Walks the older shells' 问诊 flows under Robolectric. The first flow books a doctor's time,
 * starting from nearby hospitals, and then finds the booking in its record under the health menu.
 * The second searches pharmacies around a given position, and the third opens the inquiry history
 * after a smart-ask check. field and locate reach into the AMap objects by type to hand a fixed
 * position to the screen. healthMenu and wenZhenTab are the two ways in from the earlier MainAct,
 * and each following screen is taken with TestSupport.next.
 */
package com.landemex.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.autonavi.amap.mapcore.interfaces.IAMap
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.abfragment.new_4.NewHomeFrag
import com.landemex.activity.neardoctor.DoctorDetialAct
import com.landemex.activity.neardoctor.JLResultAct
import com.landemex.activity.neardoctor.NearDoctorAct
import com.landemex.activity.neardoctor.NearHosptailAct
import com.landemex.activity.neardoctor.NearYaoDianAct
import com.landemex.activity.neardoctor.YuYueDocAct
import com.landemex.activity.neardoctor.YuYueJLAct
import com.landemex.activity.neardoctor.YuYueResultAct
import com.landemex.activity.new_4.home.WenzhenAct
import com.landemex.activity.wenzhen.activity.InquiryRecordActivity
import com.landemex.oldLoggedIn
import com.landemex.oldRow
import com.landemex.oldRows
import com.landemex.start
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older shells' 问诊 area: nearby hospitals to a booking and its record, nearby pharmacies, the inquiry history. */
@RunWith(RobolectricTestRunner::class)
class OldWenZhenJobsTest {

    /** The value of the first field of [owner] that holds a [type] (the AMap SDK's own fields are obfuscated). */
    private fun <T> field(owner: Any, type: Class<T>): T =
        type.cast(generateSequence<Class<*>>(owner.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { type.isAssignableFrom(it.type) }.also { it.isAccessible = true }.get(owner))

    /**
     * No device reports a location under Robolectric. The screen's map activated its location source with
     * the map's listener; the source's own locating (AMap's network location, which can't be had) is stopped,
     * and the fix goes to that listener as the source hands on the device's, and so to the screen.
     */
    private fun locate(screen: Activity, lat: Double, lng: Double) {
        // Three hops by type: the screen's AMap, the IAMap it holds, then the LocationSource that
        // map was activated with. Each lookup walks the class and its superclasses and takes the
        // first assignable field found; first() throws NoSuchElementException when none matches.
        val source = field(field(field(screen, AMap::class.java), IAMap::class.java), LocationSource::class.java)
        val toMap = field(source, LocationSource.OnLocationChangedListener::class.java)
        source.deactivate()
        toMap.onLocationChanged(Location("gps").apply { latitude = lat; longitude = lng })
        // Idling lets the work the fix set off run before the caller reads the screen's list.
        TestSupport.idle()
    }

    /**
     * Reads the text shown right now, which is empty until the screen sets it; the waits below
     * poll on that.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The older shell's 健康 menu entry [entry] (问诊记录 ll_wz, 预约记录 ll_yy). */
    private fun healthMenu(entry: Int): Activity {
        // Does not log in itself; both callers have already called oldLoggedIn.
        val main = start(com.landemex.activity.new_3.MainAct::class.java)
        TestSupport.click(main, R.id.iv_menu)
        // The entry is found on the latest popup window, so this must follow the iv_menu click
        // with no other popup opened in between.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
        // Returns the shell, not the opened screen; callers take that screen with
        // TestSupport.next.
        return main
    }

    /** Logged in, the older shell's 问诊 tab opens its entry [entry], the screen [type]. */
    private fun <T : Activity> wenZhenTab(entry: Int, type: Class<T>): T {
        // Logs in before the shell starts, so the shell opens for a logged-in user.
        oldLoggedIn()
        val main = start(com.landemex.activity.new_3.MainAct::class.java)
        TestSupport.click(main, R.id.wenzhen_tab_radbtn)
        TestSupport.click(main, entry)
        return TestSupport.next(main, type)
    }

    @Test
    fun nearbyHospitalsDoctorBookingAndItsRecord() {
        oldLoggedIn()
        val main = start(com.landemex.activity.new_4.MainAct::class.java)
        // first() takes the home fragment the new shell shows on start; view!! fails if it has no
        // view yet.
        val home = main.supportFragmentManager.fragments.filterIsInstance<NewHomeFrag>().first().view!!
        // Waits for the nickname so that ll_wz is clicked only after the profile has loaded.
        TestSupport.waitUntil("the profile") { home.findViewById<TextView>(R.id.tv_nick).text.isNotEmpty() }
        home.findViewById<View>(R.id.ll_wz).performClick()
        val wenzhen = TestSupport.next(main, WenzhenAct::class.java)
        TestSupport.click(wenzhen, R.id.ll_near_doc)
        val near = TestSupport.next(wenzhen, NearHosptailAct::class.java)
        // The same position the pharmacy test uses.
        locate(near, 30.2600, 120.1690)
        val hospitals = near.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the hospitals") { hospitals.adapter!!.itemCount > 1 }
        // Checks the exact order of the four hospital names, taking the first text of each row.
        assertEquals(listOf("市第一人民医院", "城西中医院", "滨江社区卫生服务中心", "北城儿童医院"), oldRows(hospitals).map { texts(it)[0] })
        oldRow(hospitals, "市第一人民医院").performClick()
        val doctorsScreen = TestSupport.next(near, NearDoctorAct::class.java)
        val doctors = doctorsScreen.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the doctors") { doctors.adapter!!.itemCount > 1 }
        oldRow(doctors, "王建国").performClick()
        val detail = TestSupport.next(doctorsScreen, DoctorDetialAct::class.java)
        val shifts = detail.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the doctor's hours") { shifts.adapter!!.itemCount > 0 }
        assertEquals("市第一人民医院", text(detail, R.id.tV_hosptial_name))
        // day is read before the click, so the booked time can be expected as that day followed by
        // the picked 09:30:00.
        val day = texts(oldRows(shifts)[0])[0]
        oldRows(shifts)[0].performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime sets 9:30, and the positive button confirms it, which opens the booking form.
        picker.updateTime(9, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val book = TestSupport.next(detail, YuYueDocAct::class.java)
        TestSupport.type(book, R.id.et_name, "李四")
        TestSupport.type(book, R.id.et_phone, "13900000099")
        TestSupport.click(book, R.id.tv_commit)
        // The booking reply is awaited through the next started activity rather than a toast.
        TestSupport.waitUntil("the booking") { shadowOf(book).peekNextStartedActivity() != null }
        // For example, a row day of D gives "D 09:30:00" on the result screen.
        assertEquals("$day 09:30:00", text(TestSupport.next(book, YuYueResultAct::class.java), R.id.tv_time))

        // The booking just made must appear in the records reached from the earlier shell's health
        // menu.
        val records = TestSupport.next(healthMenu(R.id.ll_yy), YuYueJLAct::class.java)
        val rows = records.findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the booking records") { rows.adapter!!.itemCount > 0 }
        oldRow(rows, "王建国").performClick()
        val result = TestSupport.next(records, JLResultAct::class.java)
        TestSupport.waitUntil("the booking's state") { text(result, R.id.tv_doc_isoutdate).isNotEmpty() }
        // A fresh booking shows the same time, 未看 and 未过期.
        assertEquals(listOf("$day 09:30:00", "未看", "未过期"), listOf(text(result, R.id.tv_time), text(result, R.id.tv_doc_issee), text(result, R.id.tv_doc_isoutdate)))
    }

    @Test
    fun nearbyPharmaciesAreSearchedAroundTheFix() {
        // ll_yyjl on the 问诊 tab opens the pharmacy screen.
        val screen = wenZhenTab(R.id.ll_yyjl, NearYaoDianAct::class.java)
        locate(screen, 30.2600, 120.1690)
        val rows = screen.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the pharmacies") { rows.adapter!!.itemCount > 1 }
        // within 10 km, nearest first; those of another district and city are left out
        assertEquals(listOf(listOf("解放路药店", "解放路255号", "200米"), listOf("武林药店", "体育场路90号", "429米"),
            listOf("文一西路药店", "文一西路120号", "5065米"), listOf("江南大道药店", "江南大道95号", "6950米")), oldRows(rows).map { texts(it) })
        // The second row is tapped; the toast checked next is what the screen shows for it here.
        oldRows(rows)[1].performClick()
        assertEquals("请安装高德地图或者百度地图导航", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inquiryHistoryListsTheChecksAndOpensOne() {
        // The check made here is the single record the history is later expected to list.
        val ask = wenZhenTab(R.id.ll_smart_ask, NewSmartAskActivity::class.java)
        TestSupport.type(ask, R.id.et_content, "最近失眠")
        TestSupport.click(ask, R.id.tv_send)
        val labels = ask.findViewById<com.donkingliang.labels.LabelsView>(R.id.labels)
        TestSupport.waitUntil("the symptoms to choose") { labels.childCount > 0 }
        // The label is clicked by its position, found by text among the LabelsView children. If
        // 心烦焦虑 is missing, indexOf gives -1, getChildAt returns null, and the click fails.
        labels.getChildAt(texts(labels).indexOf("心烦焦虑")).performClick()
        TestSupport.click(ask, R.id.tv_config)
        // A child appearing in ll marks that the result has arrived.
        TestSupport.waitUntil("the result") { ask.findViewById<android.view.ViewGroup>(R.id.ll).childCount > 0 }

        val history = TestSupport.next(healthMenu(R.id.ll_wz), InquiryRecordActivity::class.java)
        val list = history.findViewById<com.handmark.pulltorefresh.library.PullToRefreshListView>(R.id.lv_inqrecord).refreshableView as ListView
        // The ListView's adapter is a HeaderViewListAdapter, so the count is read from the wrapped
        // adapter, which holds only the records.
        val checks = (list.adapter as android.widget.HeaderViewListAdapter).wrappedAdapter
        TestSupport.waitUntil("the checks") { checks.count > 0 }
        assertEquals(1, checks.count)
        // Position 1, because position 0 of the wrapping adapter is the header, so 1 is the first
        // record.
        list.performItemClick(null, 1, 0)
        val report = TestSupport.next(history, WenZhenJlResultAct::class.java)
        val rows = report.findViewById<XRecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the report") { rows.adapter!!.itemCount > 1 }
        // Only the first report row is checked, for the named disease.
        assertTrue(texts(oldRows(rows)[0]).contains("疾病名：焦虑状态"))
    }
}
