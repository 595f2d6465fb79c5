package com.landemex.utils

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.landemex.api.UserBean
import com.landemex.api.UserUp
import com.landemex.api.api.InitNet
import com.landemex.api.loginTokenApi
import com.landemex.ui.login.LoginActivity
import com.pelsafen.utils.LiveDataBus
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.coroutineScope

/**
 * The logged-in user, kept as JSON in SPUtil under USER beside the token under TOKEN.
 */
object UserManager {
    private const val USER = "USER"
    private val gson = Gson()
    private var user: UserBean? = null
    private var json = ""

    /** The stored user; parsed again only when the stored JSON changed (or the preferences are new). */
    fun get(): UserBean? {
        val stored = SPUtil.get(USER, "")
        if (stored != json) {
            json = stored
            user = if (stored.isEmpty()) null else gson.fromJson(stored, UserBean::class.java)
        }
        return user
    }

    fun save(bean: UserBean) {
        user = bean
        json = gson.toJson(bean)
        SPUtil.set(USER, json)
    }

    /** Reloads the user from the server (acc/user/info) and stores it. */
    suspend fun upUser() = coroutineScope {
        loginTokenApi()?.let { save(it) }
    }

    /**
     * Forgets the user, the token and the account a family switch remembered (id, fid, imToken, and
     * the switch on screen: the account that logs in next is itself), and opens the login page as the
     * only screen.
     */
    fun logout(context: Context) {
        LiveDataBus.get().with("userUp").value = UserUp(true)
        user = null
        json = ""
        SPUtil.set(USER, "")
        SPUtil.set("TOKEN", "")
        listOf("id", "fid", "imToken").forEach { SPUtil.set(it, null) }
        InitNet.initNetHttp(context, "")
        context.startActivity(Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
