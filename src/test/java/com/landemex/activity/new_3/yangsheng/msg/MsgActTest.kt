/*
 * Checks that the system-notice dot on the message screen is visible for a new account's notice,
 * and that it goes once the notice list has been opened and closed and the screen has paused and
 * resumed.
 */
package com.landemex.activity.new_3.yangsheng.msg

import android.view.View
import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.oldLoggedIn
import com.landemex.ui.mine.MsgSysActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgActTest {

    /** A new account's bonus notice shows unread; after its list was opened it shows read. */
    @Test
    fun unreadSystemNoticeIsReadInItsList() {
        oldLoggedIn()
        // The controller is kept, not only the activity, so the test can pause and resume the same
        // instance after the list closes.
        val controller = Robolectric.buildActivity(MsgAct::class.java).setup()
        val msg = controller.get()
        val dot = msg.findViewById<View>(R.id.iv_dot_sys)
        TestSupport.waitUntil("the notice") { dot.visibility == View.VISIBLE }
        assertEquals(true, msg.findViewById<TextView>(R.id.tv_sys).text.contains("新用户注册奖励"))
        TestSupport.click(msg, R.id.ll_sys)
        val list = TestSupport.next(msg, MsgSysActivity::class.java)
        // Gives the list screen a second of idle time before it is finished, so the work it does
        // on opening can complete.
        TestSupport.idleFor(1000)
        list.finish()
        // The dot is expected to go only after onPause and onResume have run again on the message
        // screen.
        controller.pause().resume()
        TestSupport.waitUntil("the notice read") { dot.visibility == View.GONE }
    }
}
