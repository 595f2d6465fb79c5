/*
 * Checks the consent dialog that SplashActivity shows on a first start. Agreeing stores IS_AGREE
 * as true, closes the dialog and leads to LoginActivity, and a second start then skips the dialog.
 * Declining finishes the splash screen without starting anything. In the first test, the IS_AGREE
 * preference carries the state from one start to the next.
 */
package com.landemex.ui.login

import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.next
import com.pelsafen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first start asks for consent; accepting leads to the login page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun acceptingConsentOpensLoginAndIsRemembered() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.agree).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The agreement is stored before any navigation, and this stored value is what lets the
        // second start skip the dialog.
        assertTrue(SPUtil.get("IS_AGREE", false))

        // The move to the login page only happens after time is advanced, so 1500 ms are idled
        // before the next activity is taken.
        idleFor(1500)
        val login = next(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
        assertNotNull(login.findViewById(R.id.login_btn))

        // the next start goes straight on, without the dialog
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(1500)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningConsentClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancel).performClick()
        idle()
        assertTrue(splash.isFinishing)
        // Declining stores nothing, so IS_AGREE keeps its default of false.
        assertFalse(SPUtil.get("IS_AGREE", false))
        assertNull(org.robolectric.Shadows.shadowOf(splash).nextStartedActivity)
    }
}
