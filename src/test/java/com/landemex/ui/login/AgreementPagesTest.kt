/*
 * Drives the login, register and settings screens under Robolectric, clicks each agreement or
 * privacy link and checks the title and web address of the page it opens. assertPage is the shared
 * check: it reads the title from the activity and the address from what its web view reports as
 * loaded. Links on the login screen open WebNewsActivity, while those on the register and settings
 * screens open WebTitleActivity. Each step therefore names the class it expects next, and next
 * fails if the started screen differs.
 */
package com.landemex.ui.login

import android.app.Activity
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.ui.mine.SettingActivity
import com.landemex.ui.web.WebNewsActivity
import com.landemex.ui.web.WebPages.loaded
import com.landemex.ui.web.WebPages.openTab
import com.landemex.Screens.webView
import com.landemex.ui.web.WebTitleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user agreement and privacy policy pages, from login, register and settings. */
@RunWith(RobolectricTestRunner::class)
class AgreementPagesTest {

    /**
     * Both values must match exactly, so changing an agreement address in the app also means
     * changing it here.
     */
    private fun assertPage(page: Activity, title: String, url: String) {
        assertEquals(title, page.title)
        assertEquals(url, webView(page).loaded)
    }

    @Test
    fun readFromLoginAndRegister() {
        val login = TestSupport.startLogin()

        login.binding.xy.performClick()
        assertPage(next(login, WebNewsActivity::class.java), "用户协议", "https://h5.app-portal.example/agreement/agreement.html")
        login.binding.zc.performClick()
        assertPage(next(login, WebNewsActivity::class.java), "隐私政策", "https://file.app-portal.example/services.html")

        // The register screen is started from the same login activity, so it is taken from login's
        // started screens before its own link is clicked.
        login.binding.register.performClick()
        val register = next(login, RegisterActivity::class.java)
        register.binding.xy.performClick()
        assertPage(next(register, WebTitleActivity::class.java), "注册协议", "https://h5.app.example/agreement/agreement.html")
    }

    @Test
    fun readFromSettings() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        // Tab 4 is opened first because mineFragment is read right after; the !! fails the test if
        // that fragment does not exist yet.
        main.openTab(4)
        main.mineFragment!!.binding.ivSet.performClick()
        val settings = next(main, SettingActivity::class.java)

        settings.binding.set7.performClick()
        assertPage(next(settings, WebTitleActivity::class.java), "用户协议", "https://h5.dietapp.example/agreement/agreement.html")
        settings.binding.set8.performClick()
        assertPage(next(settings, WebTitleActivity::class.java), "隐私政策", "https://file.dietapp.example/services.html")
    }
}
