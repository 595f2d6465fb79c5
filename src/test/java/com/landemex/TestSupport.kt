package com.landemex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.landemex.api.UserBean
import com.landemex.api.api.InitNet
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.api.registerApi
import com.landemex.api.sendSmsApi
import com.landemex.api.setTzApi
import com.landemex.api.setUserInfo
import com.landemex.api.upUserInfoApi
import com.landemex.api.updateBasicAge
import com.landemex.stubserver.StubServer
import com.landemex.ui.login.SplashActivity
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared by the tests: the replacement server (started once, in process, on a free port, with the
 * app's api.base.url setting pointed at it) and looper helpers for work that hops threads.
 */
object TestSupport {
    val server: StubServer by lazy {
        StubServer.start(0, null).also {
            System.setProperty("api.base.url", it.baseUrl() + "api/")
            // the older screens' other hosts: their own server (app/ paths), the hospital and AI services
            System.setProperty("old.base.url", it.baseUrl() + "api/")
            System.setProperty("hospital.base.url", it.baseUrl() + "hospital/")
            System.setProperty("hospital.media.url", it.baseUrl() + "files/")
            System.setProperty("ai.inquiry.base.url", it.baseUrl() + "ai/")
            System.setProperty("amap.search.url", it.baseUrl() + "amap/")
        }
    }

    private val phones = AtomicInteger((System.nanoTime() % 90000000).toInt())

    /** A phone number no account has yet. */
    fun newPhone(): String = "139" + (10000000 + phones.incrementAndGet() % 90000000)

    /**
     * Registers an account on the replacement server through the app's own request functions and
     * keeps it logged in as the app does after a login (token and user in its preferences), with the
     * consent given. [complete] also fills the profile (sex, birth date, constitution, interests),
     * so the launcher routes to MainActivity.
     */
    fun loggedIn(phone: String = newPhone(), password: String = "abc123", complete: Boolean = true): UserBean {
        closeEarlier()
        server
        val app = MApplication.get()
        SPUtil.set("IS_AGREE", true)
        InitNet.initNetHttp(app, "")
        return runBlocking {
            sendSmsApi(phone, "0")
            registerApi("测试用户", phone, password, StubServer.lastCode(phone))
            val token = loginApi(phone, password, 0).data.token
            SPUtil.set("TOKEN", token)
            InitNet.initNetHttp(app, token)
            if (complete) {
                val id = loginTokenApi()!!.id
                setUserInfo(id, "1", "1990-05-12 08:00")
                updateBasicAge("1990-05-12 08:00", "1990-05-12", id)
                setTzApi(id, 1)
                val user = loginTokenApi()!!
                upUserInfoApi(id, user.nickname, user.birthday, "1", "1,2,3", user.avatar)
            }
            loginTokenApi()!!.also { UserManager.save(it) }
        }
    }

    /** Starts the launcher as a logged-in user with a complete profile and returns MainActivity. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { built += it }.setup().get()
        idleFor(1500)
        waitUntil("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = next(splash, MainActivity::class.java)
        idle()
        return main
    }

    /** Runs the main looper until nothing is due now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets main-looper time pass, running delayed work. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Drives the main looper until [done] holds (network calls finish on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs [block] with the app's API address on a port where nothing listens, as with no network. */
    fun <T> offline(block: () -> T): T {
        val url = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort } + "/api/")
        InitNet.initNetHttp(MApplication.get(), SPUtil.get("TOKEN", ""))
        try {
            return block()
        } finally {
            System.setProperty("api.base.url", url)
            InitNet.initNetHttp(MApplication.get(), SPUtil.get("TOKEN", ""))
        }
    }

    /** The progress dialog shown last closes (its request may fail). */
    fun progressCloses() {
        idle()
        val progress = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        waitUntil("the progress to close") { !progress.isShowing }
    }

    /** The activity started next from [from], built and shown as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("no activity started from ${from.javaClass.simpleName}")
        if (intent.component?.className != type.name) {
            throw AssertionError("expected ${type.simpleName}, started ${intent.component?.className}")
        }
        return Robolectric.buildActivity(type, intent).also { built += it }.setup().get()
    }

    /** [activity] (built by [next]) made anew from its saved state, as Android does on a rotation. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        (built.first { it.get() === activity } as ActivityController<T>).recreate().get().also { idle() }

    /** The activities built by these helpers, so that a later test can close them. */
    private val built = mutableListOf<ActivityController<out Activity>>()

    /**
     * Destroys the activities an earlier test left open: their requests still running would
     * otherwise finish during this test and store their user over this test's one.
     */
    private fun closeEarlier() {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
    }

    /** An account on the server (see [loggedIn]) that is then logged out in the app, as after a logout. */
    fun registered(phone: String = newPhone(), password: String = "abc123", complete: Boolean = true): UserBean =
        loggedIn(phone, password, complete).also {
            SPUtil.set("USER", "")
            SPUtil.set("TOKEN", "")
        }

    /** Starts the launcher with the consent given and nobody logged in; returns the LoginActivity it opens. */
    fun startLogin(): com.landemex.ui.login.LoginActivity {
        closeEarlier()
        server
        SPUtil.set("IS_AGREE", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(1500)
        return next(splash, com.landemex.ui.login.LoginActivity::class.java)
    }

    /** Types [value] into the text view [id] of [activity]. */
    fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<android.widget.TextView>(id).text = value
    }

    /** Clicks the view [id] of [activity] and runs what is due on the main looper. */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }
}

/** The rows [list] shows, all laid out (a list inside a scroll view or an idle pager page included). */
fun rows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
    TestSupport.idle()
    val count = list.adapter?.itemCount ?: 0
    if (list.childCount < count || list.width == 0 || list.isLayoutRequested || list.hasPendingAdapterUpdates()) {
        val w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
        val h = android.view.View.MeasureSpec.makeMeasureSpec(100000, android.view.View.MeasureSpec.AT_MOST)
        list.measure(w, h)
        list.layout(list.left, list.top, list.left + 1080, list.top + list.measuredHeight)
    }
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Every text shown in [view] and below it. */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The row of [list] that shows [text]. */
fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): android.view.View =
    rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }
        ?: throw AssertionError("no row showing $text in ${rows(list).map { texts(it) }}")

/** Clicks the tab titled [title] of a flyco SlidingTabLayout. */
fun clickTab(tabs: android.view.ViewGroup, title: String) {
    val strip = tabs.getChildAt(0) as android.view.ViewGroup
    (0 until strip.childCount).map { strip.getChildAt(it) }
        .first { (it as android.widget.TextView).text.toString() == title }.performClick()
    TestSupport.idle()
}

/** The view of page [i] of a ViewPager filled by the base library's fragmentAdapter. */
fun page(pager: androidx.viewpager.widget.ViewPager, i: Int): android.view.View =
    (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i).requireView()

/**
 * Logged in as the old screens find it after their own login: [TestSupport.loggedIn] plus the keys the
 * old login stores ("userId", "userFid", "isLogin", "phyName").
 */
fun oldLoggedIn(complete: Boolean = true): UserBean = TestSupport.loggedIn(complete = complete).also { u ->
    val prefs = com.pririfen.common.PreferencesManager.getInstance()
    prefs.putString("userId", u.id)
    prefs.putString("userFid", u.id)
    prefs.putBoolean("isLogin", true)
    if (u.phyName.isNotEmpty()) prefs.putString("phyName", u.phyName)
}

/** Starts the screen [type] as Android does for [intent] (extras included) and returns it shown. */
fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T {
    intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), type.name)
    return Robolectric.buildActivity(type, intent).setup().get().also { TestSupport.idle() }
}

/** The rows an old (support library) list shows, all laid out. */
fun oldRows(list: android.support.v7.widget.RecyclerView): List<android.view.View> {
    TestSupport.idle()
    val w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
    val h = android.view.View.MeasureSpec.makeMeasureSpec(100000, android.view.View.MeasureSpec.AT_MOST)
    list.measure(w, h)
    list.layout(list.left, list.top, list.left + 1080, list.top + list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { texts(it).isNotEmpty() }
}

/** The row of the old list [list] that shows [text]. */
fun oldRow(list: android.support.v7.widget.RecyclerView, text: String): android.view.View =
    oldRows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }
        ?: throw AssertionError("no row showing $text in ${oldRows(list).map { texts(it) }}")
