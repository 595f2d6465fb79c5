/*
 * Opens the profile screen from the Mine tab and changes avatar, nickname, sex and birthday one
 * after another on that same screen. It then saves once and reads the account back from the
 * server. Each edit is checked on screen as it happens. The final checks show that the single save
 * carried all four edits, with the avatar compared byte for byte.
 */
package com.landemex.ui.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.hjq.widget.layout.SettingBar
import com.landemex.R
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.waitUntil
import com.landemex.api.loginTokenApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The profile screen changes avatar (picked image, uploaded), nickname, sex and birthday. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Test
    fun editAvatarNicknameSexBirthday() {
        val mine = MineTab.open()
        val info = mine.open(R.id.ll, UserInfoActivity::class.java)
        // The starting value is checked so the later "女" is seen to come from the tap.
        assertEquals("男", info.findViewById<SettingBar>(R.id.set3).rightText)

        // avatar: the system picker is asked for an image and hands back a file
        val picked = File.createTempFile("avatar", ".png").apply {
            // A real 4x4 PNG is written so its bytes can be compared with the uploaded file at the
            // end.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        info.findViewById<SettingBar>(R.id.set1).performClick()
        val ask = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.action)
        assertEquals("image/*", ask.intent.type)
        // Hands the file's Uri back as the picker's OK result; the screen then uploads it in the
        // background, hence the wait below.
        shadowOf(info).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil("the upload") { info.u.avatar.contains("/files/") }

        // nickname
        info.findViewById<SettingBar>(R.id.set2).performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_input).setText("小明同学")
        input.findViewById<TextView>(R.id.sure_btn).performClick()
        assertEquals("小明同学", info.findViewById<SettingBar>(R.id.set2).rightText)

        // sex
        info.findViewById<SettingBar>(R.id.set3).performClick()
        // Item index 1 shows "女" on screen and is stored on the server as sex 2, as the checks
        // after the save show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("女", info.findViewById<SettingBar>(R.id.set3).rightText)

        // birthday and hour
        info.findViewById<SettingBar>(R.id.set4).performClick()
        // The birthday dialog holds a date picker as child 0 and an hour picker as child 1.
        val pick = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val content = shadowOf(pick).view as ViewGroup
        (content.getChildAt(0) as DatePicker).updateDate(1985, 2, 9)
        (content.getChildAt(1) as NumberPicker).value = 7
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // DatePicker months count from 0, so month 2 becomes "03"; hour 7 becomes "07:00".
        assertEquals("1985-03-09 07:00", info.u.birthday)

        info.findViewById<TextView>(R.id.sure).performClick()
        waitUntil("the save") { ShadowToast.showedToast("保存成功") }
        // Fetched fresh from the server, so these checks see what the save stored, not what the
        // screen holds.
        val saved = runBlocking { loginTokenApi()!! }
        assertEquals("小明同学", saved.nickname)
        assertEquals(2, saved.sex)
        assertEquals("1985-03-09 07:00", saved.birthday)
        assertEquals(info.u.avatar, saved.avatar)
        // Downloads the stored avatar address and compares it with the picked file, so the upload
        // must keep the bytes unchanged.
        assertArrayEquals(picked.readBytes(), URL(saved.avatar).readBytes())
    }
}
