package com.landemex.utils

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.landemex.api.UserBean
import com.landemex.api.api.InitNet
import com.landemex.api.loginTokenApi
import com.landemex.ui.login.LoginActivity
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.coroutineScope

/**
 * The logged-in user, kept as JSON in SPUtil under USER beside the token under TOKEN.
 */
object UserManager {
    private const val USER = "USER"
    private val gson = Gson()
    private var user: UserBean? = null
    private var stored = ""

    /** The stored user; the copy in memory follows what is stored. */
    fun get(): UserBean? {
        val json = SPUtil.get(USER, "")
        if (json != stored) {
            user = if (json.isEmpty()) null else gson.fromJson(json, UserBean::class.java)
            stored = json
        }
        return user
    }

    fun save(bean: UserBean) {
        user = bean
        stored = gson.toJson(bean)
        SPUtil.set(USER, stored)
    }

    /** Reloads the user from the server (acc/user/info) and stores it. */
    suspend fun upUser() = coroutineScope {
        loginTokenApi()?.let { save(it) }
    }

    /** Forgets the user and the token, and opens the login page as the only screen. */
    fun logout(context: Context) {
        user = null
        stored = ""
        SPUtil.set(USER, "")
        SPUtil.set("TOKEN", "")
        InitNet.initNetHttp(context, "")
        context.startActivity(Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
