/*
 * Logs in a registered user whose profile is unfinished and walks SetInfoActivity's pager pages in
 * turn: sex, birth date and hour, the choice page, and the constitution picker. Each page is a
 * fragment looked up by its type in the activity's fragment manager. Each page first refuses to go
 * on without a choice and then advances the pager once one is made. At the end the server's copy
 * of the profile is checked, and a new splash start is expected to open the interest picker.
 */
package com.landemex.ui.login

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.click
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.next
import com.landemex.TestSupport.type
import com.landemex.TestSupport.waitUntil
import com.landemex.api.loginTokenApi
import com.landemex.ui.fragment.SetBirthdayFragment
import com.landemex.ui.fragment.SetChooseFragment
import com.landemex.ui.fragment.SetSexFragment
import com.landemex.ui.fragment.SetTzFragment
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Complete the profile after the first login: sex, birth date and hour, constitution. */
@RunWith(RobolectricTestRunner::class)
class SetInfoTest {

    /**
     * single() fails if the fragment manager holds no fragment of type F or more than one, and
     * requireView fails if that fragment's view has not been created.
     */
    private inline fun <reified F : Fragment> SetInfoActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /**
     * Idling after the click lets the work the click posts run before the next assertion.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private inline fun <reified V : View> View.find(): V = find(V::class.java) as V

    /**
     * A depth-first search that returns the first view, this one included, that is an instance of
     * type, or null if there is none; the reified find casts that result, so a missing view makes
     * it fail.
     */
    private fun View.find(type: Class<*>): View? =
        if (type.isInstance(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun completeProfilePages() {
        val user = TestSupport.registered(complete = false)
        val login = TestSupport.startLogin()
        type(login, R.id.etPhone, user.phone)
        type(login, R.id.etPass, "abc123")
        click(login, R.id.check)
        click(login, R.id.login_btn)
        waitUntil("the next screen") { shadowOf(login).peekNextStartedActivity() != null }
        val setInfo = next(login, SetInfoActivity::class.java)
        val pager = setInfo.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

        // 1 sex, which must be chosen
        setInfo.page<SetSexFragment>().click(R.id.sure)
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        // The refused click must leave the pager on its first page.
        assertEquals(0, pager.currentItem)
        setInfo.page<SetSexFragment>().click(R.id.img_nv)
        setInfo.page<SetSexFragment>().click(R.id.sure)
        waitUntil("the birthday page") { pager.currentItem == 1 }

        // 2 birth date and hour, shown with the lunar date and the 时辰
        val birthday = setInfo.page<SetBirthdayFragment>()
        birthday.click(R.id.tx_finish)
        assertEquals("请选择生辰", ShadowToast.getTextOfLatestToast())
        birthday.click(R.id.time)
        // Clicking the time field shows an AlertDialog whose content holds a DatePicker and, next
        // to it, exactly one NumberPicker that is set to hour 8 below.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val date = picker.window!!.decorView.find<DatePicker>()
        // DatePicker months start at zero, so 4 is May and the date set is 12 May 1990.
        date.updateDate(1990, 4, 12)
        val content = date.parent as ViewGroup
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<NumberPicker>().single().value = 8
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1990-05-12 08:00 (四月十八辰时)", birthday.findViewById<TextView>(R.id.time).text.toString())
        birthday.click(R.id.tx_finish)
        waitUntil("the test choice page") { pager.currentItem == 2 }

        // 3 "I know my constitution", 4 pick it
        setInfo.page<SetChooseFragment>().click(R.id.bt3)
        // The choice page moves straight to page 3; this is checked right after the click's idle,
        // with no wait.
        assertEquals(3, pager.currentItem)
        val tzFragment = setInfo.supportFragmentManager.fragments.filterIsInstance<SetTzFragment>().single()
        val tz = tzFragment.requireView()
        tz.click(R.id.sure)
        assertEquals("请选择你的体质", ShadowToast.getTextOfLatestToast())
        // tzList is a private field read by reflection; the test waits for it to be non-null
        // before tapping c3.
        val list = SetTzFragment::class.java.getDeclaredField("tzList").apply { isAccessible = true }
        waitUntil("the constitution list") { list.get(tzFragment) != null }
        tz.click(R.id.c3)
        assertEquals(true, tz.findViewById<View>(R.id.c3).isSelected)
        tz.click(R.id.sure)
        waitUntil("MainActivity") { shadowOf(setInfo).peekNextStartedActivity() != null }
        next(setInfo, MainActivity::class.java)

        val saved = runBlocking { loginTokenApi()!! }
        // The sex picked with img_nv is stored as 2.
        assertEquals(2, saved.sex)
        assertEquals("1990-05-12 08:00", saved.birthday)
        assertEquals("阳虚质", saved.phyName)
        // MainActivity's home page stores the refreshed user; the next start then asks for the interests
        waitUntil("the refreshed user") { UserManager.get()!!.birthday != null }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(1500)
        waitUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(SelectLikeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
