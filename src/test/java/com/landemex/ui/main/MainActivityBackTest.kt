/*
 * Tests MainActivity's back handling through onBackPressedDispatcher. On tab 2, two presses show
 * no toast and do not finish. On tab 0, the first press shows a toast and the second finishes.
 */
package com.landemex.ui.main

import android.view.ViewGroup
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shell's back key: a second press within two seconds leaves, and the Shop tab keeps it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityBackTest {

    @Test
    fun backTwiceLeavesExceptOnTheShopTab() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()

        main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(2).performClick()
        idle()
        // The reset separates toasts from the tab switch, so a null latest toast proves the two
        // back presses made none.
        ShadowToast.reset()
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        assertNull(ShadowToast.getLatestToast())
        assertFalse(main.isFinishing)

        main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(0).performClick()
        idle()
        // This is the first press on tab 0, so it only warns and the screen stays open.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
