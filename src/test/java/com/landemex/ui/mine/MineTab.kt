package com.landemex.ui.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landemex.MApplication
import com.landemex.R
import com.landemex.texts
import com.landemex.TestSupport
import com.landemex.rows
import com.landemex.api.UserBean
import com.landemex.api.api.InitNet
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.ui.fragment.MineFragment
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking

/** The Mine tab as the launcher's MainActivity shows it, reached by tapping its tab button. */
class MineTab(val main: MainActivity) {
    val fragment: MineFragment get() = main.mineFragment!!

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /** Taps [id] on the Mine page and returns the screen it starts. */
    fun <T : Activity> open(id: Int, type: Class<T>): T {
        view<View>(id).performClick()
        TestSupport.idle()
        return TestSupport.next(main, type)
    }

    companion object {
        /** Logs in with a new account, starts the launcher and taps the Mine tab. */
        fun open(): MineTab {
            TestSupport.loggedIn()
            return show(TestSupport.startMain())
        }

        /** Taps the Mine tab of [main]. */
        fun show(main: MainActivity): MineTab {
            main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(4).performClick()
            TestSupport.idle()
            return MineTab(main)
        }
    }
}

/** Taps [id] on this screen and returns the screen it starts. */
fun <T : Activity> Activity.tapOpen(id: Int, type: Class<T>): T {
    findViewById<View>(id).performClick()
    TestSupport.idle()
    return TestSupport.next(this, type)
}

/** The item view at [position] of a list, laid out first if the list has not been yet. */
fun RecyclerView.rowAt(position: Int): View = rows(this).getOrNull(position)
    ?: throw AssertionError("no row $position (the list has ${adapter?.itemCount} rows)")

/** Logs in to an existing account with its password, as the login page does, and keeps the user. */
fun logIn(phone: String, password: String = "abc123"): UserBean = runBlocking {
    val token = loginApi(phone, password, 0).data.token
    SPUtil.set("TOKEN", token)
    InitNet.initNetHttp(MApplication.get(), token)
    loginTokenApi()!!.also { UserManager.save(it) }
}
