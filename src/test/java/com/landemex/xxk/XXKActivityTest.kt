/*
 * Logs in an account with no constitution and opens the guide. It first confirms with nothing
 * picked and expects a server refusal, then picks an option and confirms again. That pick must
 * open the main screen and be saved both in local preferences and on the server.
 */
package com.landemex.xxk

import com.landemex.R
import com.landemex.TestSupport
import com.landemex.activity.new_4.MainAct
import com.landemex.api.loginTokenApi
import com.landemex.oldLoggedIn
import com.landemex.start
import com.pririfen.common.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class XXKActivityTest {

    /** An account without a constitution picks one on the guide; it is saved and the main screen opens. */
    @Test
    fun pickedConstitutionIsSaved() {
        oldLoggedIn(complete = false)
        val guide = start(XXKActivity::class.java)
        val page = guide.supportFragmentManager.findFragmentById(R.id.fl_xxk) as Fragment4
        // The options load in the background, so the buttons are tapped only once the list is
        // filled.
        TestSupport.waitUntil("the constitutions") { page.tz.isNotEmpty() }
        // confirmed with none picked: the server refuses, and the guide stays
        TestSupport.click(guide, R.id.queren)
        TestSupport.waitUntil("the refusal") { ShadowToast.getLatestToast() != null }
        assertEquals("体质不存在", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(guide).nextStartedActivity)
        TestSupport.click(guide, R.id.ib_yxz)
        TestSupport.click(guide, R.id.queren)
        // peek leaves the started screen queued, so the next line can still take it.
        TestSupport.waitUntil("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
        assertEquals(MainAct::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertEquals("阳虚质", PreferencesManager.getInstance().getString("phyName"))
        // The server copy may arrive later than the local one, so it is polled.
        TestSupport.waitUntil("the constitution saved") { runBlocking { loginTokenApi()!!.phyName } == "阳虚质" }
    }
}
