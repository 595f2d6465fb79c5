/*
 * Checks that starting the main screen with a logged-in user leaves it open: after half a second
 * of idling it is not finishing.
 */
package com.landemex.ui.main

import com.landemex.TestSupport
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Test
    fun loggedInStartOpensMain() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        TestSupport.idleFor(500)
        assertFalse(main.isFinishing)
    }
}
