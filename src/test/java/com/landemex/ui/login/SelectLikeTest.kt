/*
 * Drives SelectLikeActivity, the interest picker, which the splash screen opens for a user whose
 * sex and birth date are set but who has no interests yet. The account is prepared directly
 * through the API and stored as if after a login, and then SplashActivity routes to the picker.
 * Taps toggle items, and the submit button stays disabled with a hint until at least three are
 * chosen. After submitting, the interests saved on the server are read back.
 */
package com.landemex.ui.login

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.loginTokenApi
import com.landemex.api.setUserInfo
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choose at least three interests; the launcher opens the page for a profile without them. */
@RunWith(RobolectricTestRunner::class)
class SelectLikeTest {

    @Test
    fun chooseAtLeastThreeInterests() {
        val user = TestSupport.loggedIn(complete = false)
        // setUserInfo fills in sex and birth date on the server, and the refreshed user is saved
        // locally, so the splash screen sees a profile that lacks only interests.
        runBlocking {
            setUserInfo(user.id, "1", "1990-05-12 08:00")
            UserManager.save(loginTokenApi()!!)
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Time is advanced 1500 ms so that any delayed routing from the splash screen can run
        // before the started activity is looked for.
        idleFor(1500)
        waitUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val select = next(splash, SelectLikeActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.likeRe)
        val submit = select.findViewById<TextView>(R.id.submit)
        // The adapter count and the laid-out children must both reach six, because
        // findViewHolderForAdapterPosition only finds rows that have been laid out.
        waitUntil("the interests") { (list.adapter?.itemCount ?: 0) == 6 && list.childCount == 6 }
        fun tap(position: Int) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.im).performClick()
            idle()
        }

        // fewer than three can't be submitted
        assertFalse(submit.isEnabled)
        tap(0); tap(1)
        assertFalse(submit.isEnabled)
        assertEquals("最少选择3个兴趣", submit.text.toString())
        tap(2)
        assertTrue(submit.isEnabled)
        assertEquals("提交", submit.text.toString())
        // Deselecting item 1 drops the count from three to two and disables submit again; adding
        // item 3 brings the count back to three.
        tap(1)
        assertFalse(submit.isEnabled)
        tap(3)
        assertTrue(submit.isEnabled)

        submit.performClick()
        waitUntil("MainActivity") { shadowOf(select).peekNextStartedActivity() != null }
        next(select, MainActivity::class.java)
        // Positions 0, 2 and 3 remain selected and are stored on the server as ids 1,3,4.
        assertEquals("1,3,4", runBlocking { loginTokenApi()!!.interestIds })
    }
}
