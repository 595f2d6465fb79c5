package com.landemex.ui.login

import com.landemex.TestSupport
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.waitUntil
import com.landemex.api.loginTokenApi
import com.landemex.api.setUserInfo
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A later start routes by the stored user: an unfinished profile (no sex, or no birth date) to
 * SetInfoActivity; a token the server refuses logs out. (Logged out → LoginActivity: StartTest; no
 * interests → SelectLikeTest; complete → MainShellTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private fun firstScreen(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(1500)
        waitUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    /** A new account, logged in, whose profile gets [sex] and [birthday] and is stored as after a login. */
    private fun account(sex: String, birthday: String) {
        val user = TestSupport.loggedIn(complete = false)
        runBlocking {
            setUserInfo(user.id, sex, birthday)
            UserManager.save(loginTokenApi()!!)
        }
    }

    @Test
    fun unfinishedProfileOpensSetInfo() {
        account(sex = "0", birthday = "1990-05-12 08:00")
        assertEquals(SetInfoActivity::class.java.name, firstScreen())
        account(sex = "2", birthday = "")
        assertEquals(SetInfoActivity::class.java.name, firstScreen())
    }

    @Test
    fun refusedTokenLogsOut() {
        TestSupport.loggedIn()
        SPUtil.set("TOKEN", "expired")
        val main = TestSupport.startMain()
        waitUntil("the login screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertNull(UserManager.get())
    }
}
