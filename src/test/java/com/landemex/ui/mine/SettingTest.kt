/*
 * Tests the settings screen and what hangs off it: the version and cache rows, the personalization
 * switch, the update check, the about page, sharing and logout. openSettings logs in a new account
 * and opens settings from the Mine tab, returning the tab too so a test can reopen settings. The
 * newer-version test starts a second StubServer on an edited seed and points api.base.url at it.
 * Its finally block restores the shared server's URL, so later tests talk to that server again.
 */
package com.landemex.ui.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.hjq.widget.layout.SettingBar
import com.landemex.MApplication
import com.landemex.R
import com.landemex.stubserver.StubServer
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.idleFor
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.login.LoginActivity
import com.landemex.ui.login.SplashActivity
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings, update check and about; sharing the app; logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private fun openSettings(): Pair<MineTab, SettingActivity> {
        val mine = MineTab.open()
        return mine to mine.open(R.id.iv_set, SettingActivity::class.java)
    }

    private fun SettingActivity.bar(id: Int) = findViewById<SettingBar>(id)

    @Test
    fun versionCacheAndPersonalization() {
        // A 3 KB file in the cache directory gives the cache row a size to show in KB before it is
        // cleared.
        File(MApplication.get().cacheDir, "img.bin").writeBytes(ByteArray(3 * 1024))
        val (mine, settings) = openSettings()
        assertEquals("3.4.5", settings.bar(R.id.set9).rightText)
        assertTrue(settings.bar(R.id.set10).rightText.toString(), settings.bar(R.id.set10).rightText.endsWith("KB"))
        // Tapping the cache row clears the cache: the label drops to 0K and the file is gone.
        settings.bar(R.id.set10).performClick()
        assertEquals("0K", settings.bar(R.id.set10).rightText)
        assertFalse(File(MApplication.get().cacheDir, "img.bin").exists())

        val sw = settings.findViewById<SwitchCompat>(R.id.sw)
        // The switch starts off; a tap stores IS_DIY as true, and a newly opened settings screen
        // reads it back checked.
        assertFalse(sw.isChecked)
        sw.performClick()
        assertTrue(SPUtil.get("IS_DIY", false))
        assertTrue(mine.open(R.id.iv_set, SettingActivity::class.java).findViewById<SwitchCompat>(R.id.sw).isChecked)
    }

    @Test
    fun updateCheckFindsNothingNewer() {
        val (_, settings) = openSettings()
        settings.bar(R.id.set9).performClick()
        // The server reports the same version as the app's 3.4.5, so the check ends in a toast.
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "已经是最新版本" }
    }

    @Test
    fun updateCheckOffersNewerVersion() {
        // a server started on a seed (the stub's seed setting) that offers 3.5.0
        val seed = File.createTempFile("seed", ".json")
        // Copies the stub seed with only the version number raised, so the new server offers
        // something newer than 3.4.5.
        seed.writeText(File("stubs/server/data/seed.json").readText().replace("\"versionNumber\": \"3.4.5\"", "\"versionNumber\": \"3.5.0\""))
        // Touching TestSupport.server first means the shared server, if it is started here, starts
        // on the normal seed rather than the edited one.
        TestSupport.server
        System.setProperty("stub.server.seed", seed.path)
        // The seed property is cleared right after start, so it reaches only this server.
        val newer = StubServer.start(0, null)
        System.clearProperty("stub.server.seed")
        System.setProperty("api.base.url", newer.baseUrl() + "api/")
        try {
            val (_, settings) = openSettings()
            settings.bar(R.id.set9).performClick()
            val offer = "发现新版本\nv3.5.0\n修复已知问题，提升稳定性。"
            // The tip shows the title, the version and the notes on three lines; getLatestDialog
            // may be null before the answer, hence the safe calls.
            waitUntil("the offer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tip)?.text.toString() == offer }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
            // Confirming hands the download to an ACTION_VIEW intent for the APK under the newer
            // server's files path.
            val download = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, download.action)
            assertEquals(newer.baseUrl() + "files/app-release.apk", download.dataString)
        } finally {
            System.setProperty("api.base.url", TestSupport.server.baseUrl() + "api/")
            newer.stop()
        }
    }

    @Test
    fun about() {
        val (_, settings) = openSettings()
        val about = settings.tapOpen(R.id.set4, AboutActivity::class.java)
        assertEquals("关于", about.title)
    }

    /**
     * clearShared drops earlier records. Exactly one DialogFragment, the share panel, must be
     * showing. After the platform button is tapped, a success toast and exactly one recorded share
     * are expected.
     */
    private fun FragmentActivity.shareTo(button: Int): ShareAction.Record {
        ShareAction.clearShared()
        idle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<TextView>(button).performClick()
        idle()
        assertTrue(ShadowToast.showedToast("分享成功"))
        return ShareAction.getShared().single()
    }

    @Test
    fun inviteFriends() {
        val mine = MineTab.open()
        val share = mine.open(R.id.set2, ShareActivity::class.java)
        share.findViewById<View>(R.id.share).performClick()
        val sent = share.shareTo(R.id.wx)
        assertEquals(SHARE_MEDIA.WEIXIN, sent.platform)
        // The shared link carries the current user's id.
        assertEquals("https://h5.dietapp.example/regist/index.html?userId=" + UserManager.get()!!.id, sent.url)
        assertEquals("营养助手", sent.title)
    }

    @Test
    fun shareFromSettings() {
        val (_, settings) = openSettings()
        // set6 opens the same share panel; pyq chooses the circle platform.
        settings.bar(R.id.set6).performClick()
        val sent = settings.shareTo(R.id.pyq)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, sent.platform)
        assertEquals("https://h5.dietapp.example/regist/index.html?userId=" + UserManager.get()!!.id, sent.url)
    }

    @Test
    fun logOut() {
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.logout).performClick()
        // Logout asks for confirmation; sure_btn confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
        idle()
        assertTrue(settings.isFinishing)
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen starts with CLEAR_TASK, so no earlier screen stays underneath it.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Both the user and the token are cleared; the default "x" shows that TOKEN is stored as
        // empty, not removed.
        assertNull(UserManager.get())
        assertEquals("", SPUtil.get("TOKEN", "x"))

        // the next start goes to the login page
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the clock past the splash screen's delay, so it opens the login page for the
        // logged-out state.
        idleFor(1500)
        next(splash, LoginActivity::class.java)
    }
}
